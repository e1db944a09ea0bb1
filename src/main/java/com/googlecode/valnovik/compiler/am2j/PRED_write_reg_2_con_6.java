package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_con_6 extends Operation {
  /**
   * Atom chain: tries clause 12, and con_7 continues the chain.
   */
  public Operation exec(Prolog engine) {
    // Clauses 7 to 11 are skipped because they match only compound terms. The chain resumes at
    // clause 12.
    return engine.retry(PRED_write_reg_2.write_reg_2_12, PRED_write_reg_2.write_reg_2_con_7);
  }
}
