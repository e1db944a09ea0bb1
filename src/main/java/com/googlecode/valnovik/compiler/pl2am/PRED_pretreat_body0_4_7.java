/*
 * Clause 7 of pretreat_body0/4: when the goal is halt, or unbound and then bound to halt, it cuts
 * away the clauses after it and makes Body the list [halt|Last].
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4(halt, _, [halt|Last], Last) :- !.
 */
final
class PRED_pretreat_body0_4_7 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // halt,
	    Term t2 = Goal0.dereference();
	    if (t2 instanceof SymbolTerm) {
		if (!t2.equals(PRED_pretreat_body0_4.haltSymbol))
		    return engine.fail();
	    } else if (t2 instanceof VariableTerm) {
		((VariableTerm)t2).bind(PRED_pretreat_body0_4.haltSymbol, engine.trail);
	    } else {
		// Numbers, lists and compound terms cannot be the atom halt, so the clause fails before
		// the cut and the later clauses stay open.
		return engine.fail();
	    }

	    // !,
	    engine.neckCut();

	    // '$unify'(Body, A1),
	    Term A1 = new VariableTerm(engine);
	    if (!A1.unify(Body, engine.trail))
		return engine.fail();

	    // '$unify'(A1, [halt|Last])
	    Term t1 = new ListTerm(PRED_pretreat_body0_4.haltSymbol, Last);
	    if (!A1.unify(t1, engine.trail))
		return engine.fail();

	    // Success hands back the caller's continuation unchanged.
	    return cont;
	}
    }
}
