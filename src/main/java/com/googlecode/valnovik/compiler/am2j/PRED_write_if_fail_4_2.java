/*
 * Second clause of write_if_fail: it takes the first register R off the register list and writes
 * "R = R.dereference();" at indentation Tab. It then calls write_if_fail again on the tail, so
 * each register gets one line until the empty list lets clause 1 write the if line.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 2: writes "R = R.dereference();" for the first register R, then goes on with the rest.
 */
final class PRED_write_if_fail_4_2 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Term a4 = engine.r4;
	Operation cont = engine.cont;
	a2 = a2.dereference();
	Term t0;
	Term t1;
	if (a2 instanceof ListTerm) {
	    t0 = ((ListTerm) a2).car();
	    t1 = ((ListTerm) a2).cdr();
	} else if (a2 instanceof VariableTerm) {
	    // An unbound register list is bound to a fresh [H|T] on the trail, so backtracking undoes
	    // the binding.
	    t0 = new VariableTerm(engine);
	    t1 = new VariableTerm(engine);
	    ((VariableTerm) a2).bind(new ListTerm(t0, t1), engine.trail);
	} else {
	    return engine.fail();
	}
	// The recursion receives only the tail: [a, b] writes a line for a, then one for b, then the
	// if line.
	Operation p1 = new PRED_write_if_fail_4(a1, t1, a3, a4, cont);
	Operation p2 = new PRED_nl_1(a4, p1);
	Operation p3 = new PRED_write_2(a4, PRED_write_if_fail_4.s6, p2);
	Operation p4 = new PRED_write_reg_2(t0, a4, p3);
	Operation p5 = new PRED_write_2(a4, PRED_write_if_fail_4.s5, p4);
	Operation p6 = new PRED_write_reg_2(t0, a4, p5);
	return new PRED_tab_2(a4, a3, p6);
    }
}
