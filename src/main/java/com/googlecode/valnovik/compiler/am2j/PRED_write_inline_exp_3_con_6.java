package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Atom chain link; clause 17 is the last alternative still followed by a choice point.
 */
final
class PRED_write_inline_exp_3_con_6 extends Operation {
  /**
   * On backtracking, tries clause 17 next, keeping con_7 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_17,
        PRED_write_inline_exp_3.write_inline_exp_3_con_7);
  }  // PRED_write_inline_exp_3_con_6.exec

}
