package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 1: an unbound expression cuts the other clauses and fails, so no later clause binds it
 * or writes it.
 */
final
class PRED_write_inline_exp_3_1 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    // a4 records the choice point to cut back to
    Term a4 = new VariableTerm(engine);
    // A fresh variable always unifies, so this step only records B0 for the cut below.
    if (!a4.unify(new IntegerTerm(engine.B0), engine.trail)) {
      return engine.fail();
    }
    a1 = a1.dereference();
    // Any bound term leaves this clause to the later alternatives.
    if (!(a1 instanceof VariableTerm)) {
      return engine.fail();
    }
    a4 = a4.dereference();
    if (a4 instanceof IntegerTerm) {
      // The cut removes the var_1 alternative, so the failure skips clauses 2 to 18.
      engine.cut(((IntegerTerm) a4).intValue());
      return engine.fail();
    }
    throw new IllegalTypeException("integer", a4);
  }  // PRED_write_inline_exp_3_1.exec

}
