/*
 * Accepts the term p(N), or makes an unbound first argument into p(N) with a fresh N, and after
 * committing prints p and then N through two chained write/2 calls.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 11: the continuation p(N) of a clause body is written as pN.
 */
final
class PRED_write_reg_2_11 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Operation cont = engine.cont;
    a1 = a1.dereference();
    Term a3;
    if (a1 instanceof StructureTerm) {
      if (!PRED_write_reg_2.P.equals(((StructureTerm) a1).functor())) {
        // Any other functor fails here, and backtracking moves to the next alternative of the
        // chain.
        return engine.fail();
      }
      Term[] args = ((StructureTerm) a1).args();
      a3 = args[0];
    } else {
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      a3 = new VariableTerm(engine);
      Term[] args = {a3};
      ((VariableTerm) a1).bind(new StructureTerm(PRED_write_reg_2.P, args), engine.trail);
    }
    engine.neckCut();
    // continuations are built in reverse order of execution
    Operation p1 = new PRED_write_2(a2, a3, cont);
    // Example: p(7) prints p then 7, so the stream receives p7.
    return new PRED_write_2(a2, PRED_write_reg_2.P_TEXT, p1);
  }  // PRED_write_reg_2_11.exec

}
