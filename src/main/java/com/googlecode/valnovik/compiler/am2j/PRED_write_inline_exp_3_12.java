/*
 * Matches or binds the s19 form, then queues six output steps as continuations, each wrapping the
 * next, so the one returned is the last one built.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause for a three-argument s19 term: first argument nested, s25, second argument raw, s5, the
 * third (a list of expressions) nested, then s6.
 */
final
class PRED_write_inline_exp_3_12 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    a1 = a1.dereference();
    Term a4;
    Term a5;
    Term a6;
    if (a1 instanceof StructureTerm) {
      // Another functor fails, which lets the engine retry the following clause.
      if (!PRED_write_inline_exp_3.s19.equals(((StructureTerm) a1).functor())) {
        return engine.fail();
      }
      Term[] args = ((StructureTerm) a1).args();
      a4 = args[0];
      a5 = args[1];
      a6 = args[2];
    } else {
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      // An unbound expression becomes s19 with three fresh arguments, and the binding is recorded
      // on the trail.
      a4 = new VariableTerm(engine);
      a5 = new VariableTerm(engine);
      a6 = new VariableTerm(engine);
      Term[] args = {a4, a5, a6};
      ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline_exp_3.s19, args), engine.trail);
    }
    // The cut drops the remaining clauses once the head has matched.
    engine.neckCut();
    // continuations are built in reverse order of execution
    Operation p1 = new PRED_write_2(a3, PRED_write_inline_exp_3.s6, cont);
    // The argument list goes through the list clauses, which separate its elements with s2.
    Operation p2 = new PRED_write_inline_exp_3(a6, PRED_write_inline_exp_3.si3, a3, p1);
    Operation p3 = new PRED_write_2(a3, PRED_write_inline_exp_3.s5, p2);
    // write/2 writes the method name as it is, not as a nested expression.
    Operation p4 = new PRED_write_2(a3, a5, p3);
    Operation p5 = new PRED_write_2(a3, PRED_write_inline_exp_3.s25, p4);
    Operation p6 = new PRED_write_inline_exp_3(a4, PRED_write_inline_exp_3.si3, a3, p5);
    // The tab by a2 runs first; the nested parts use si3, so the call stays on one line.
    return new PRED_tab_2(a3, a2, p6);
  }  // PRED_write_inline_exp_3_12.exec

}
