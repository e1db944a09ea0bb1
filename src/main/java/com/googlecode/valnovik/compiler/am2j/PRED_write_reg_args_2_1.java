/*
 * Clause 1 of write_reg_args: it succeeds only when the first argument is the empty list [],
 * binding it to [] if it is unbound, and then commits.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_reg_args_2_1 extends Operation {
  public Operation exec(Prolog engine) {
    Term a0 = engine.r1;
    Term a1 = engine.r2;
    Operation cont = engine.cont;
    a0 = a0.dereference();
    if (a0 instanceof SymbolTerm) {
      if (!a0.equals(PRED_write_reg_args_2.NIL)) {
	return engine.fail();
      }
    } else if (a0 instanceof VariableTerm) {
      ((VariableTerm)a0).bind(PRED_write_reg_args_2.NIL, engine.trail);
    } else {
      return engine.fail();
    }
    // Commits to this clause so that backtracking never tries clauses 2 or 3 after [] has matched.
    engine.neckCut();
    return cont;
  }
}
