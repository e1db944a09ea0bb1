package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_var_1 extends Operation {
  /**
   * Var chain, step 1: tries clause 2; var_2 continues with clause 3.
   */
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_reg_2.write_reg_2_2, PRED_write_reg_2.write_reg_2_var_2);
  }
}
