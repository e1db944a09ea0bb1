/*
 * Clause 2 of write_reg_args: it matches a one-element list [X], binding an unbound first argument
 * to a fresh [X], commits, and then continues with write_reg_2 on X and the second argument.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_reg_args_2_2 extends Operation {
  public Operation exec(Prolog engine) {
    Term a0 = engine.r1;
    Term a1 = engine.r2;
    Operation cont = engine.cont;
    a0 = a0.dereference();
    final Term a0_1;
    if (a0 instanceof ListTerm) {
      a0_1 = ((ListTerm)a0).car();
      // A longer list fails here because its tail is not []; for example, [a,b] has the tail [b].
      if (!PRED_write_reg_args_2.NIL.unify(((ListTerm)a0).cdr(), engine.trail)) {
	return engine.fail();
      }
    } else if (a0 instanceof VariableTerm) {
      // A new variable becomes the sole element of the list bound in the next step.
      a0_1 = new VariableTerm(engine);
      ((VariableTerm)a0).bind(new ListTerm(a0_1,PRED_write_reg_args_2.NIL), engine.trail);
    } else {
      return engine.fail();
    }
    engine.neckCut();
    return new PRED_write_reg_2(a0_1, a1, cont);
  }
}
