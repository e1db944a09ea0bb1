package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Link in the non-atom chain; the pair must name clause 16 and var_16.
 */
final
class PRED_write_inline_exp_3_var_15 extends Operation {
  /**
   * On backtracking, tries clause 16 next, keeping var_16 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_16,
        PRED_write_inline_exp_3.write_inline_exp_3_var_16);
  }  // PRED_write_inline_exp_3_var_15.exec

}
