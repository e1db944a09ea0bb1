/*
 * Clause 1: succeeds only when the goal is unbound and emits the single element `call(Goal)` in
 * front of Last. For example, with an unbound goal G and tail L, Body becomes `[call(G)|L]`.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4(Goal0, _, [call(Goal0)|Last], Last) :-
 *     var(Goal0), !.
 */
final
class PRED_pretreat_body0_4_1 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // remember the choice point for the cut
	    Term A1 = new VariableTerm(engine);
	    // `engine.B0` is captured before any binding happens, so the later cut uses the value from
	    // clause entry.
	    if (!A1.unify(new IntegerTerm(engine.B0), engine.trail))
		return engine.fail();

	    // var(Goal0),
	    Term t2 = Goal0.dereference();
	    // Any bound goal fails here and leaves the remaining clauses to try. For example, `foo(X)`
	    // is rejected.
	    if (!(t2 instanceof VariableTerm))
		return engine.fail();

	    Term V1 = new VariableTerm(engine);
	    if (!V1.unify(Body, engine.trail))
		return engine.fail();

	    // !,
	    A1 = A1.dereference();
	    // The cut comes only after the var test passes, so other clauses are discarded only for an
	    // unbound goal.
	    if (A1 instanceof IntegerTerm)
		engine.cut(((IntegerTerm)A1).intValue());
	    else
		throw new IllegalTypeException("integer", A1);

	    // Body = [call(Goal0)|Last]
	    Term V3 = new VariableTerm(engine);
	    if (!V3.unify(V1, engine.trail))
		return engine.fail();

	    // `t2` is the dereferenced variable itself, so `call/1` wraps the same variable that the
	    // caller later binds.
	    Term Goal1 = new StructureTerm(PRED_pretreat_body0_4.callSymbol, new Term[]{t2});
	    Term t1 = new ListTerm(Goal1, Last);
	    if (!V3.unify(t1, engine.trail))
		return engine.fail();

	    return cont;
	}
    }
}
