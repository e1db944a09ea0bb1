package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause of write_inline0/3 for the atom s1.
 */
final class PRED_write_inline0_3_1 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	// Only the atom s1 matches; an unbound argument is bound to it on the trail.
	if (a1 instanceof SymbolTerm) {
	    if (!a1.equals(PRED_write_inline0_3.s1)) {
		return engine.fail();
	    }
	} else if (a1 instanceof VariableTerm) {
	    ((VariableTerm) a1).bind(PRED_write_inline0_3.s1, engine.trail);
	} else {
	    return engine.fail();
	}
	// The neck cut commits to this clause after the head match.
	engine.neckCut();
	// An if on s3 always fails the goal and keeps the lines written after it reachable for javac.
	return new PRED_write_if_fail_4(PRED_write_inline0_3.s3, PRED_write_inline0_3.s15, PRED_write_inline0_3.si2, a3, cont);
    }

}
