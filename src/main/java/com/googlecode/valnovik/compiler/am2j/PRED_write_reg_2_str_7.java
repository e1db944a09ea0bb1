/*
 * Runs write_reg_2 clause 1 first, keeping str_7_1 as the backtracking alternative for the
 * remaining candidates.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_str_7 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.jtry2(PRED_write_reg_2.write_reg_2_1, PRED_write_reg_2.write_reg_2_str_7_1);
  }
}
