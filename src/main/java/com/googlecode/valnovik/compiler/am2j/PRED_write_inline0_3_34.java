/*
 * Matches a first argument that is, or can be bound to, a three-argument s88 term. It then returns
 * a PRED_write_arith_6 operation carrying s89, the term's three arguments, si2, the third register
 * and the original continuation.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_inline0_3_34 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	// Dereference first, so that a variable already bound to an s88 term reaches the structure
	// branch.
	a1 = a1.dereference();
	Term t0;
	Term t1;
	Term t2;
	// Only a structure with functor s88 matches; other non-variable terms fail.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_write_inline0_3.s88.equals(((StructureTerm) a1).functor())) {
		return engine.fail();
	    }
	    Term[] t = ((StructureTerm) a1).args();
	    t0 = t[0];
	    t1 = t[1];
	    t2 = t[2];
	} else if (a1 instanceof VariableTerm) {
	    // An unbound input gets three fresh variables as arguments, and the trail entry lets
	    // backtracking undo the binding.
	    t0 = new VariableTerm(engine);
	    t1 = new VariableTerm(engine);
	    t2 = new VariableTerm(engine);
	    Term[] t = {t0, t1, t2};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline0_3.s88, t), engine.trail);
	} else {
	    return engine.fail();
	}
	engine.neckCut();
	// The result t2 is max of the two evaluated operands.
	return
	    new PRED_write_arith_6(PRED_write_inline0_3.s89, t0, t1, t2, PRED_write_inline0_3.si2, a3, cont);
    }

}
