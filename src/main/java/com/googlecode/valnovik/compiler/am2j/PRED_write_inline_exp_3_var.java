package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * This chain serves every first argument that is not an atom, bound or not.
 */
final
class PRED_write_inline_exp_3_var extends Operation {
  /**
   * Unbound first argument (clause 1 takes it): pushes a choice point and runs clause 1; var_1 follows on failure.
   */
  public Operation exec(Prolog engine) {
    return engine.jtry3(PRED_write_inline_exp_3.write_inline_exp_3_1,
        PRED_write_inline_exp_3.write_inline_exp_3_var_1);
  }  // PRED_write_inline_exp_3_var.exec

}
