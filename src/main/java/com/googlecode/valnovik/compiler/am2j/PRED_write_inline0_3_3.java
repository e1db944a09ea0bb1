package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause for a one-argument s9 term. The goal it builds is handed to PRED_write_if_fail_4 with s15
 * and si2.
 */
final class PRED_write_inline0_3_3 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term t0;
	// Only a one-argument s9 structure matches; other non-variable terms fail.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_write_inline0_3.s9.equals(((StructureTerm) a1).functor())) {
		return engine.fail();
	    }
	    Term[] t = ((StructureTerm) a1).args();
	    t0 = t[0];
	} else if (a1 instanceof VariableTerm) {
	    // An unbound argument is bound to s9 over one fresh variable, and the binding is trailed.
	    t0 = new VariableTerm(engine);
	    Term[] t = {t0};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline0_3.s9, t), engine.trail);
	} else {
	    return engine.fail();
	}
	// The neck cut commits to this clause after the head match.
	engine.neckCut();
	// The level register is unified with the choice point B0 as an IntegerTerm, or the goal fails.
	Term t2 = new StructureTerm(PRED_write_inline0_3.s13, new Term[] {t0, PRED_write_inline0_3.s10, PRED_write_inline0_3.s16});
	// With argument X the goal is s5(s6, s13(X, s10, s16)).
	Term t3 = new StructureTerm(PRED_write_inline0_3.s5, new Term[] {PRED_write_inline0_3.s6, t2});
	return new PRED_write_if_fail_4(t3, PRED_write_inline0_3.s15, PRED_write_inline0_3.si2, a3, cont);
    }

}
