/*
 * Matches b0, or binds an unbound first argument to b0, commits and writes B0_TEXT to the stream
 * in the second argument.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 5: the atom b0, the choice point recorded on entry, for cuts, is written as engine.B0.
 */
final
class PRED_write_reg_2_5 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Operation cont = engine.cont;
    a1 = a1.dereference();
    if (a1 instanceof SymbolTerm) {
      if (!a1.equals(PRED_write_reg_2.B0)) {
        return engine.fail();
      }
    } else {
      // Numbers and compounds are rejected here; an unbound variable falls through to be bound,
      // with the binding trailed.
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      ((VariableTerm) a1).bind(PRED_write_reg_2.B0, engine.trail);
    }
    // Cut before the write, so a later failure cannot retry the remaining clauses.
    engine.neckCut();
    return new PRED_write_2(a2, PRED_write_reg_2.B0_TEXT, cont);
  }  // PRED_write_reg_2_5.exec

}
