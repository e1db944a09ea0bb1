/*
 * For an unbound first argument, runs clause 1 first, with var_1 queued to try the remaining
 * clauses on backtracking.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_args_2_var extends Operation {
  public Operation exec(Prolog engine) {
    return engine.jtry2(PRED_write_reg_args_2.write_reg_args_2_1, PRED_write_reg_args_2.write_reg_args_2_var_1);
  }
}
