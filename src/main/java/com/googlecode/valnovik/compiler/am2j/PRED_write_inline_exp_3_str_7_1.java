package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline_exp_3_str_7_1 extends Operation {
  /**
   * On backtracking, tries clause 12 next, keeping str_7_2 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_12,
        PRED_write_inline_exp_3.write_inline_exp_3_str_7_2);
  }  // PRED_write_inline_exp_3_str_7_1.exec

}
