package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Non-atom chain link; changing the pair would skip or repeat clause 11.
 */
final
class PRED_write_inline_exp_3_var_10 extends Operation {
  /**
   * On backtracking, tries clause 11 next, keeping var_11 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_11,
        PRED_write_inline_exp_3.write_inline_exp_3_var_11);
  }  // PRED_write_inline_exp_3_var_10.exec

}
