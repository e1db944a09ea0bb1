package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_con_8 extends Operation {
  /**
   * End of the atom chain: trust removes the choice point before clause 15.
   */
  public Operation exec(Prolog engine) {
    // With the choice point gone, a failure in clause 15 backtracks past write_reg entirely.
    return engine.trust(PRED_write_reg_2.write_reg_2_15);
  }
}
