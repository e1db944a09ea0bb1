/*
 * Handles a two-argument s7 structure. After committing, it indents by a2 on stream a3, writes the
 * first argument as it is with write/2, and then writes s8. It renders the second argument
 * recursively with indent si3 before cont.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_inline_exp_3_6 extends Operation {
  public Operation exec(Prolog engine) {
    Term a1 = engine.r1;
    Term a2 = engine.r2;
    Term a3 = engine.r3;
    Operation cont = engine.cont;
    a1 = a1.dereference();
    Term a4;
    Term a5;
    if (a1 instanceof StructureTerm) {
      if (!PRED_write_inline_exp_3.s7.equals(((StructureTerm) a1).functor())) {
        return engine.fail();
      }
      Term[] args = ((StructureTerm) a1).args();
      a4 = args[0];
      a5 = args[1];
    } else {
      if (!(a1 instanceof VariableTerm)) {
        return engine.fail();
      }
      // An unbound a1 is bound, through the trail, to s7 of two fresh variables; any other
      // non-structure fails.
      a4 = new VariableTerm(engine);
      a5 = new VariableTerm(engine);
      Term[] args = {a4, a5};
      ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline_exp_3.s7, args), engine.trail);
    }
    engine.neckCut();
    // continuations are built in reverse order of execution
    Operation p1 = new PRED_write_inline_exp_3(a5, PRED_write_inline_exp_3.si3, a3, cont);
    Operation p2 = new PRED_write_2(a3, PRED_write_inline_exp_3.s8, p1);
    Operation p3 = new PRED_write_2(a3, a4, p2);
    return new PRED_tab_2(a3, a2, p3);
  }  // PRED_write_inline_exp_3_6.exec

}
