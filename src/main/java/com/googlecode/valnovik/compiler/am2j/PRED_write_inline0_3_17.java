package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause of write_inline0/3 for a two-argument s51 term. It writes no if line.
 */
final class PRED_write_inline0_3_17 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term t0;
	Term t1;
	// Only a structure with functor s51 matches; other non-variable terms fail.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_write_inline0_3.s51.equals(((StructureTerm) a1).functor())) {
		return engine.fail();
	    }
	    Term[] t = ((StructureTerm) a1).args();
	    t0 = t[0];
	    t1 = t[1];
	} else if (a1 instanceof VariableTerm) {
	    t0 = new VariableTerm(engine);
	    t1 = new VariableTerm(engine);
	    Term[] t = {t0, t1};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline0_3.s51, t), engine.trail);
	} else {
	    return engine.fail();
	}
	// The neck cut commits to this clause after the head match.
	engine.neckCut();
	// X and Y are unified in a copy of [X|Y], so no binding of theirs stays behind when they do
	// not unify; the goal fails when they do.
	Term t2 = new ListTerm(t0, new ListTerm(t1, PRED_write_inline0_3.s15));
	Operation p1 = new PRED_nl_1(a3, cont);
	Operation p2 = new PRED_write_2(a3, PRED_write_inline0_3.s53, p1);
	Operation p3 = new PRED_write_reg_args_2(t2, a3, p2);
	Operation p4 = new PRED_write_2(a3, PRED_write_inline0_3.s52, p3);
	// This writes one line at indentation si2: s52, the registers written by write_reg_args/2,
	// then s53, then a newline.
	return new PRED_tab_2(a3, PRED_write_inline0_3.si2, p4);
    }

}
