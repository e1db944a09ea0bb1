/*
 * Runs write_reg_2 clause 1 for an unbound argument, with var_1 queued as the alternative on
 * backtracking.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_var extends Operation {
  public Operation exec(Prolog engine) {
    return engine.jtry2(PRED_write_reg_2.write_reg_2_1, PRED_write_reg_2.write_reg_2_var_1);
  }
}
