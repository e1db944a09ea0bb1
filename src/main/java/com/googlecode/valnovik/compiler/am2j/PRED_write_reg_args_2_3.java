package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_reg_args_2_3 extends Operation {
  /**
   * Clause 3: the first argument is a list [X, Y|Rest] of two or more registers; writes X, then
   * ", ", then the list [Y|Rest] by recursion.
   */
  public Operation exec(Prolog engine) {
    Term a0 = engine.r1;
    Term a1 = engine.r2;
    Operation cont = engine.cont;
    a0 = a0.dereference();
    final Term a0_1;
    Term a0_2;
    if (a0 instanceof ListTerm) {
      a0_1 = ((ListTerm)a0).car();
      a0_2 = ((ListTerm)a0).cdr();
    } else if (a0 instanceof VariableTerm) {
      // An unbound first argument is bound to [X|T] on the trail, so backtracking undoes it.
      a0_1 = new VariableTerm(engine);
      a0_2 = new VariableTerm(engine);
      ((VariableTerm)a0).bind(new ListTerm(a0_1, a0_2), engine.trail);
    } else {
      return engine.fail();
    }
    // The tail must be a list of one or more registers.
    a0_2 = a0_2.dereference();
    // An unbound tail becomes [_|_], which keeps this clause to lists of at least two registers.
    if (a0_2 instanceof VariableTerm) {
      ((VariableTerm)a0_2).bind(new ListTerm(new VariableTerm(engine), new VariableTerm(engine)), engine.trail);
    } else if (!(a0_2 instanceof ListTerm)) {
      return engine.fail();
    }
    // Runs as write_reg(X), then the separator, then write_reg_args on the tail.
    Operation p1 = new PRED_write_reg_args_2(a0_2, a1, cont);
    // The goals are built in reverse, each being the continuation of the one before, so p1 runs
    // last.
    Operation p2 = new PRED_write_2(a1, PRED_write_reg_args_2.COMMA, p1);
    return new PRED_write_reg_2(a0_1, a1, p2);
  }
}
