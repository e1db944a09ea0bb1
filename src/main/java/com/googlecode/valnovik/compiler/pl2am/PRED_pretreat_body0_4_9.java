package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4((Goal1, Goal2), Body0, Body, Last) :- !,
 *     pretreat_body0(Goal1, Body0, Body, Body1),
 *     pretreat_body0(Goal2, Body0, Body1, Last).
 */
final
class PRED_pretreat_body0_4_9 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // (Goal1, Goal2),
	    Term t2 = Goal0.dereference();
	    Term Goal1;
	    Term Goal2;
	    // A compound with any other functor fails here.
	    if (t2 instanceof StructureTerm) {
		if (!PRED_pretreat_body0_4.commaSymbol.equals(((StructureTerm)t2).functor()))
		    return engine.fail();
		Term[] args = ((StructureTerm)t2).args();
		Goal1 = args[0];
		Goal2 = args[1];
	    } else if (t2 instanceof VariableTerm) {
		// An unbound goal is bound to a fresh (Goal1, Goal2). The binding is trailed, so
		// backtracking into later clauses undoes it.
		Goal1 = new VariableTerm(engine);
		Goal2 = new VariableTerm(engine);
		((VariableTerm)t2).bind(new StructureTerm(PRED_pretreat_body0_4.commaSymbol, new Term[]{Goal1, Goal2}), engine.trail);
	    } else {
		return engine.fail();
	    }

	    // !,
	    engine.neckCut();

	    // Both halves share Body0, so every ! of the body cuts to the same level; the list of the
	    // first half ends where the second begins.
	    Term Body1 = new VariableTerm(engine);
	    // The continuations are built inside out: Goal1 runs first, and Goal2 and then cont run
	    // only after it succeeds.
	    Operation cont1 = new PRED_pretreat_body0_4(Goal2, Body0, Body1, Last, cont);
	    return new PRED_pretreat_body0_4(Goal1, Body0, Body, Body1, cont1);
	}
    }
}
