package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_variables_3_1 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Term r3 = engine.r3;
		final Operation cont = engine.cont;

		// variables(X, Vs, Vs) :- var(X), X is an element of Vs (by ==), !.
		if (!r2.unify(r3, engine.trail))
			return engine.fail();
		// Vs0 and Vs are already unified here; if a later test fails, fail() undoes that binding
		// from the trail.
		Term x = r1.dereference();
		if (!(x instanceof VariableTerm))
			return engine.fail();
		Term vs = r2.dereference();
		// Walks the list comparing identities; a partial list ends the walk.
		while (vs instanceof ListTerm) {
			// Identity, not unification: a different variable, or any term that would unify with
			// X, is not a match.
			if (((ListTerm) vs).car().dereference() == x) {
				// The cut drops this call's choice points, so the later clauses are not tried.
				engine.neckCut();
				return cont;
			}
			vs = ((ListTerm) vs).cdr().dereference();
		}
		return engine.fail();
	}
}
