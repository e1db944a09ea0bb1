/*
 * Succeeds only when the first argument is the atom s1 or can be bound to it, and writes nothing.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_inline_exp_3_2 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    // first argument must be the atom s1, or an unbound variable that gets bound to it
    a1 = a1.dereference();
    if (a1 instanceof SymbolTerm) {
      if (!a1.equals(PRED_write_inline_exp_3.s1)) {
        return engine.fail();
      }
    } else {
      // Any other term, such as a number or a structure, fails this clause.
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      ((VariableTerm) a1).bind(PRED_write_inline_exp_3.s1, engine.trail);
    }
    // Commits to this clause once the head matches, so the remaining alternatives are dropped.
    // Control then passes straight to cont.
    engine.neckCut();
    return cont;
  }  // PRED_write_inline_exp_3_2.exec

}
