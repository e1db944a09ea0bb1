package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Numbers, lists and unknown functors: tries clause 1, then int_1 on backtracking.
 */
final
class PRED_write_reg_2_int extends Operation {
  public Operation exec(Prolog engine) {
    // jtry2 is the two-register form matching write_reg/2, so int_1 sees both arguments restored.
    return engine.jtry2(PRED_write_reg_2.write_reg_2_1, PRED_write_reg_2.write_reg_2_int_1);
  }
}
