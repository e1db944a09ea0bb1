package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_var_1 extends Operation {
  /**
   * Var chain: tries clause 2, and var_2 continues the chain.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_reg_2.write_reg_2_2, PRED_write_reg_2.write_reg_2_var_2);
  }
}
