package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_con_3 extends Operation {
  /**
   * Atom chain: tries clause 4, and con_4 continues the chain.
   */
  public Operation exec(Prolog engine) {
    // This link runs clause 4 after clause 3 has failed and leaves con_4 as the next alternative.
    return engine.retry(PRED_write_reg_2.write_reg_2_4, PRED_write_reg_2.write_reg_2_con_4);
  }
}
