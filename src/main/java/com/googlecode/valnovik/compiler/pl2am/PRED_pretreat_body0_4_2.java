/*
 * Clause 2 handles the cut goal. It unifies Body0 with '$cut'(T) and emits a second '$cut'(T) with
 * the same T in front of Last. For example, with Body0 unbound and tail L, the result is Body0 =
 * '$cut'(T) and Body = ['$cut'(T)|L].
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4(!, '$cut'(T), ['$cut'(T)|Last], Last) :- !.
 */
final
class PRED_pretreat_body0_4_2 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // Goal0 = !,
	    Term t2 = Goal0.dereference();
	    // A bound atom must equal `!`. An unbound goal is bound to `!` on the trail so
	    // backtracking can undo it. A compound or number fails.
	    if (t2 instanceof SymbolTerm) {
		if (!t2.equals(PRED_pretreat_body0_4.cutSymbol))
		    return engine.fail();
	    } else if (t2 instanceof VariableTerm) {
		((VariableTerm)t2).bind(PRED_pretreat_body0_4.cutSymbol, engine.trail);
	    } else {
		return engine.fail();
	    }

	    // !,
	    engine.neckCut();

	    // '$unify'(Body, A1),
	    Term A1 = new VariableTerm(engine);
	    if (!A1.unify(Body, engine.trail))
		return engine.fail();

	    // '$unify'(Body0, '$cut'(T)),
	    Term T = new VariableTerm(engine);
	    // `t3` and `t4` are separate structures that share T, so whatever later binds T in Body0
	    // also shows up in the emitted list.
	    Term t3 = new StructureTerm(PRED_pretreat_body0_4.dollarCutSymbol, new Term[]{T});
	    if (!Body0.unify(t3, engine.trail))
		return engine.fail();

	    // '$unify'(A2, A1),
	    Term A2 = new VariableTerm(engine);
	    if (!A2.unify(A1, engine.trail))
		return engine.fail();

	    // '$unify'(A2, ['$cut'(T)|Last])
	    Term t4 = new StructureTerm(PRED_pretreat_body0_4.dollarCutSymbol, new Term[]{T});
	    Term t1 = new ListTerm(t4, Last);
	    if (!A2.unify(t1, engine.trail))
		return engine.fail();

	    return cont;
	}
    }
}
