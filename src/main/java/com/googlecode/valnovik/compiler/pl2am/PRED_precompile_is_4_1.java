package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.VariableTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * precompile_is(X, X, Last, Last) :- var(X), !.
 */
final
class PRED_precompile_is_4_1 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term X = engine.r1.dereference();
	Term R = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	// var(X),
	if (!(X instanceof VariableTerm))
	    return engine.fail();
	// Cut before unifying. Once X is a variable, a failed unification of R or Body fails the call,
	// and clause 2 is not tried.
	engine.neckCut();
	// No goal: a variable is its own value; it is evaluated when the goals run.
	if (!R.unify(X, engine.trail) || !Body.unify(Last, engine.trail))
	    return engine.fail();
	return engine.cont;
    }
}
