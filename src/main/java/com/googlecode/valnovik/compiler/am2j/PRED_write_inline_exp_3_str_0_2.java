package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline_exp_3_str_0_2 extends Operation {
  /**
   * On backtracking, tries clause 13 next, keeping str_0_3 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_13,
        PRED_write_inline_exp_3.write_inline_exp_3_str_0_3);
  }  // PRED_write_inline_exp_3_str_0_2.exec

}
