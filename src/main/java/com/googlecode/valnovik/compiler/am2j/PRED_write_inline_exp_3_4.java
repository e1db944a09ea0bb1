package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause for a list of two or more expressions: writes the first at indent a2, then s2, then the
 * rest of the list at indent si3.
 */
final
class PRED_write_inline_exp_3_4 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    a1 = a1.dereference();
    Term a4;
    Term a5;
    if (a1 instanceof ListTerm) {
      a4 = ((ListTerm) a1).car();
      a5 = ((ListTerm) a1).cdr();
    } else {
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      a4 = new VariableTerm(engine);
      a5 = new VariableTerm(engine);
      ((VariableTerm) a1).bind(new ListTerm(a4, a5), engine.trail);
    }
    // The tail must itself be a list, so [E|T] with T not a list fails here.
    a5 = a5.dereference();
    if (!(a5 instanceof ListTerm)) {
      if (!(a5 instanceof VariableTerm)) {
        return engine.fail();
      }
      ((VariableTerm) a5).bind(new ListTerm(new VariableTerm(engine), new VariableTerm(engine)),
          engine.trail);
    }
    // [E] has tail [], an atom, so the tail test above fails and one-element lists are left to
    // clause 3.
    engine.neckCut();
    // continuations are built in reverse order of execution
    Operation p1 = new PRED_write_inline_exp_3(a5, PRED_write_inline_exp_3.si3, a3, cont);
    Operation p2 = new PRED_write_2(a3, PRED_write_inline_exp_3.s2, p1);
    // Only the first element gets a2: [x, y, z] at a2 = 2 gives two spaces, then x, y, z.
    return new PRED_write_inline_exp_3(a4, a2, a3, p2);
  }  // PRED_write_inline_exp_3_4.exec

}
