package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_fail_0;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * Last clause: reports the first argument as an invalid register and fails.
 */
final
class PRED_write_reg_2_15 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Operation cont = engine.cont;
    // This builds [Term, is, an, invalid, register].
    Term a3 = new ListTerm(a1, PRED_write_reg_2.INVALID_REGISTER_MESSAGE);
    // The call always fails after reporting; it never writes to a2.
    Operation p1 = new PRED_fail_0(cont);
    return new PRED_am2j_error_1(a3, p1);
  }  // PRED_write_reg_2_15.exec

}
