/*
 * One clause of write_inline0 for a goal s40(X). It writes an if-fail line whose test is s5
 * applied to s6 and s31(X, s41), after a line that dereferences X.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_inline0_3_12 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term t0;
	// Only a one-argument s40 structure matches; other non-variable terms fail.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_write_inline0_3.s40.equals(((StructureTerm) a1).functor())) {
		return engine.fail();
	    }
	    Term[] t = ((StructureTerm) a1).args();
	    t0 = t[0];
	} else if (a1 instanceof VariableTerm) {
	    // An unbound goal is bound, on the trail, to s40 applied to a fresh variable, which then
	    // stands for X.
	    t0 = new VariableTerm(engine);
	    Term[] t = {t0};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline0_3.s40, t), engine.trail);
	} else {
	    return engine.fail();
	}
	// Once the head has matched, the neck cut drops the later clauses of write_inline0.
	engine.neckCut();
	// The argument is dereferenced, then tested against class s41.
	Term t5 = new StructureTerm(PRED_write_inline0_3.s31, new Term[] {t0, PRED_write_inline0_3.s41});
	Term t17 = new StructureTerm(PRED_write_inline0_3.s5, new Term[] {PRED_write_inline0_3.s6, t5});
	// [X | s15] makes write_if_fail write X's dereference line first.
	Term t16 = new ListTerm(t0, PRED_write_inline0_3.s15);
	// The indentation is si2 and the output is a3. The second argument is not read.
	return new PRED_write_if_fail_4(t17, t16, PRED_write_inline0_3.si2, a3, cont);
    }

}
