package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Link in the non-atom chain; the pair must name clause 12 and var_12.
 */
final
class PRED_write_inline_exp_3_var_11 extends Operation {
  /**
   * On backtracking, tries clause 12 next, keeping var_12 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_12,
        PRED_write_inline_exp_3.write_inline_exp_3_var_12);
  }  // PRED_write_inline_exp_3_var_11.exec

}
