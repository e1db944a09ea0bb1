/*
 * Fallback clause with no head test and no cut. Any first argument is written as it is with
 * write/2 on stream a3, after an indent of a2 via tab/2.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

final
class PRED_write_inline_exp_3_18 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    // This write is built before the tab so that it runs after it.
    Operation p1 = new PRED_write_2(a3, a1, cont);
    return new PRED_tab_2(a3, a2, p1);
  }  // PRED_write_inline_exp_3_18.exec

}
