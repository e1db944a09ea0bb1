package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_fail_0;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 1: an unbound register cuts the other clauses, so none of them binds it, reports the
 * error and fails.
 */
final
class PRED_write_reg_2_1 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Operation cont = engine.cont;
    // a3 records the choice point to cut back to
    Term a3 = new VariableTerm(engine);
    // This captures B0 now. The cut below then removes only the alternatives of this call.
    if (!a3.unify(new IntegerTerm(engine.B0), engine.trail)) {
      return engine.fail();
    }
    a1 = a1.dereference();
    // Any bound argument fails here, which lets the later clauses in the chain try it.
    if (!(a1 instanceof VariableTerm)) {
      return engine.fail();
    }
    a3 = a3.dereference();
    if (a3 instanceof IntegerTerm) {
      // The cut comes before the report. The fail_0 that follows therefore cannot fall back into
      // clauses 2 to 15.
      engine.cut(((IntegerTerm) a3).intValue());
      Operation p1 = new PRED_fail_0(cont);
      // Continuations run in reverse of construction: the error is reported first, then fail_0
      // fails the call.
      return new PRED_am2j_error_1(PRED_write_reg_2.UNBOUND_ERROR_MESSAGE, p1);
    }
    throw new IllegalTypeException("integer", a3);
  }  // PRED_write_reg_2_1.exec

}
