/*
 * Handles a first argument that is exactly the constant s24. After saving the entry choice point,
 * it requires a1 to equal s24 and cuts back to that point. It then indents by a2 on stream a3 and
 * passes a1 and a3 to PRED_write_reg_2 before cont.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_inline_exp_3_17 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    // a4 records the choice point to cut back to
    Term a4 = new VariableTerm(engine);
    if (!a4.unify(new IntegerTerm(engine.B0), engine.trail)) {
      return engine.fail();
    }
    // The argument is compared with equals rather than unified, unlike the s20 to s23 clauses, so
    // an unbound a1 fails here instead of being bound to s24.
    a1 = a1.dereference();
    if (!a1.equals(PRED_write_inline_exp_3.s24)) {
      return engine.fail();
    }
    a4 = a4.dereference();
    if (a4 instanceof IntegerTerm) {
      engine.cut(((IntegerTerm) a4).intValue());
      // PRED_tab_2 runs first on a3 with count a2, then PRED_write_reg_2, then cont.
      Operation p1 = new PRED_write_reg_2(a1, a3, cont);
      return new PRED_tab_2(a3, a2, p1);
    }
    throw new IllegalTypeException("integer", a4);
  }  // PRED_write_inline_exp_3_17.exec

}
