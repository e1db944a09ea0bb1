/*
 * Clause 1 of flatten_list/3: the empty list has no leaves, so L0 is unified with L and the
 * difference list is empty.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * flatten_list([], L, L) :- !.
 */
final class PRED_flatten_list_3_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;

	a1 = a1.dereference();
	if (a1 instanceof SymbolTerm) {
	    if (!a1.equals(PRED_flatten_list_3.NIL))
		return engine.fail();
	} else if (a1 instanceof VariableTerm) {
	    ((VariableTerm) a1).bind(PRED_flatten_list_3.NIL, engine.trail);
	} else {
	    return engine.fail();
	}
	if (!a2.unify(a3, engine.trail))
	    return engine.fail();
	// The cut comes after the unification, so if the unification fails, [] is still tried as a
	// leaf by clause 3 on backtracking.
	engine.neckCut();
	return cont;
    }
}
