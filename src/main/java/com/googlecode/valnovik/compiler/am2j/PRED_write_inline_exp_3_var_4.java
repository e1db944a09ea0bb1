package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Link in the non-atom chain; the pair must name clause 5 and var_5.
 */
final
class PRED_write_inline_exp_3_var_4 extends Operation {
  /**
   * On backtracking, tries clause 5 next, keeping var_5 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_5,
        PRED_write_inline_exp_3.write_inline_exp_3_var_5);
  }  // PRED_write_inline_exp_3_var_4.exec

}
