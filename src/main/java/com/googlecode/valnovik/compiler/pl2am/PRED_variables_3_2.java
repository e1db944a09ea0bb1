/*
 * Clause body for an unbound term that has not been collected yet: it puts the term in front of
 * Vs0, then commits.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_variables_3_2 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Term r3 = engine.r3;
		final Operation cont = engine.cont;

		// variables(X, Vs, [X|Vs]) :- var(X), !.
		if (!r3.unify(new ListTerm(r1, r2), engine.trail))
			return engine.fail();
		// This test runs after head unification, which may bind X when Vs is a non-empty list;
		// failing undoes that binding.
		if (!(r1.dereference() instanceof VariableTerm))
			return engine.fail();
		engine.neckCut();
		return cont;
	}
}
