/*
 * For a list first argument, runs clause 2 first, with lis_1 queued to fall back to clause 3 on
 * backtracking.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_args_2_lis extends Operation {
  public Operation exec(Prolog engine) {
    return engine.jtry2(PRED_write_reg_args_2.write_reg_args_2_2, PRED_write_reg_args_2.write_reg_args_2_lis_1);
  }
}
