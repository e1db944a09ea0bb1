/*
 * Clause 3 accepts `otherwise` (or binds an unbound goal to it), commits, and unifies Body with
 * Last. This adds no element: if Last is `[g]`, Body is `[g]`.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4(otherwise, _, Last, Last) :- !.
 */
final
class PRED_pretreat_body0_4_3 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // otherwise,
	    Term t2 = Goal0.dereference();
	    // Any non-atom other than an unbound variable fails, as does an atom other than
	    // `otherwise`.
	    if (t2 instanceof SymbolTerm) {
		if (!t2.equals(PRED_pretreat_body0_4.otherwiseSymbol))
		    return engine.fail();
	    } else if (t2 instanceof VariableTerm) {
		((VariableTerm)t2).bind(PRED_pretreat_body0_4.otherwiseSymbol, engine.trail);
	    } else {
		// A compound goal such as `otherwise(x)` fails here rather than matching.
		return engine.fail();
	    }

	    // !,
	    engine.neckCut();

	    // Body = Last.
	    if (!Last.unify(Body, engine.trail))
		return engine.fail();

	    // Reached only when Body and Last unify.
	    return cont;
	}
    }
}
