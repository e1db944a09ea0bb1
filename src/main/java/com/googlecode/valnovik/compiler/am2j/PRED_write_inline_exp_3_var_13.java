package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Link in the non-atom chain; the pair must name clause 14 and var_14.
 */
final
class PRED_write_inline_exp_3_var_13 extends Operation {
  /**
   * On backtracking, tries clause 14 next, keeping var_14 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_14,
        PRED_write_inline_exp_3.write_inline_exp_3_var_14);
  }  // PRED_write_inline_exp_3_var_13.exec

}
