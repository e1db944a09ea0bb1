/*
 * Handles a one-element list. It takes the list's head, requires the tail to be s1, and re-enters
 * the predicate at its top with that head and the same indent and stream, as a tail call rather
 * than a nested continuation.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_inline_exp_3_3 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    // single-element list: recurse on its head
    a1 = a1.dereference();
    Term a4;
    if (a1 instanceof ListTerm) {
      a4 = ((ListTerm) a1).car();
      // The tail is unified rather than compared, so an unbound tail becomes s1, while a longer
      // list fails here.
      if (!PRED_write_inline_exp_3.s1.unify(((ListTerm) a1).cdr(), engine.trail)) {
        return engine.fail();
      }
    } else {
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      // An unbound a1 is bound to a list of a fresh head and s1, so the recursion receives that
      // fresh variable.
      a4 = new VariableTerm(engine);
      ((VariableTerm) a1).bind(new ListTerm(a4, PRED_write_inline_exp_3.s1), engine.trail);
    }
    engine.neckCut();
    // Arguments reach the top entry through the engine. Only r1 changes; r2, r3 and cont are
    // written back with their entry values.
    engine.r1 = a4;
    engine.r2 = a2;
    engine.r3 = a3;
    engine.cont = cont;
    return PRED_write_inline_exp_3.write_inline_exp_3_top;
  }  // PRED_write_inline_exp_3_3.exec

}
