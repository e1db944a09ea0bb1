/*
 * Handles a first argument of the form s20(_). It unifies the argument with a one-argument s20
 * structure and cuts back to the choice point saved on entry. It then indents by a2 on stream a3
 * and hands the bound term and the stream to PRED_write_reg_2 before cont.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_inline_exp_3_13 extends Operation {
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
    // The only argument is a fresh variable, so any one-argument s20 term matches, and an unbound
    // a1 becomes s20(_) through the trail.
    Term[] y1 = {new VariableTerm(engine)};
    Term a5 = new StructureTerm(PRED_write_inline_exp_3.s20, y1);
    if (!a1.unify(a5, engine.trail)) {
      return engine.fail();
    }
    a4 = a4.dereference();
    if (a4 instanceof IntegerTerm) {
      engine.cut(((IntegerTerm) a4).intValue());
      // The chain runs in this order: PRED_tab_2 on a3 with count a2, then PRED_write_reg_2 with
      // the now-bound a1 and a3, then cont.
      Operation p1 = new PRED_write_reg_2(a1, a3, cont);
      return new PRED_tab_2(a3, a2, p1);
    }
    // Reached only when the saved cut marker does not dereference to an integer.
    throw new IllegalTypeException("integer", a4);
  }  // PRED_write_inline_exp_3_13.exec

}
