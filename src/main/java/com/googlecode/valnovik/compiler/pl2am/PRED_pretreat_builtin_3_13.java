/*
 * Clause of pretreat_builtin/3 that keeps a one-argument s23 goal as it is. It matches or builds
 * s23(A) from r1, commits with a neck cut, then unifies r2 with a list headed by a new s23(A) and
 * tailed by r3, returning the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause keeping s23(A) ($cut) as it is: it is already an inline goal.
 */
final class PRED_pretreat_builtin_3_13 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Operation p1 = engine.cont;

		// A bound chain is followed first. A non-s23 structure fails, and an unbound argument is
		// bound on the trail to s23 of a fresh variable.
		a1 = a1.dereference();
		Term a4;
		if (a1 instanceof StructureTerm) {
			if (!PRED_pretreat_builtin_3.s23.equals(((StructureTerm) a1).functor())) {
				return engine.fail();
			}
			a4 = ((StructureTerm) a1).args()[0];
		} else if (a1 instanceof VariableTerm) {
			a4 = new VariableTerm(engine);
			Term[] args = { a4 };
			((VariableTerm) a1).bind(new StructureTerm(PRED_pretreat_builtin_3.s23, args), engine.trail);
		} else {
			return engine.fail();
		}
		// The cut comes after the head test, so other first arguments reach later clauses.
		engine.neckCut();

		a1 = new VariableTerm(engine);
		if (!a1.unify(a2, engine.trail)) {
			return engine.fail();
		}

		{
			Term[] args = { a4 };
			a2 = new StructureTerm(PRED_pretreat_builtin_3.s23, args);
		}
		// Example: r3 = T gives r2 = [s23(A)|T].
		a2 = new ListTerm(a2, a3);
		return a1.unify(a2, engine.trail) ? p1 : engine.fail();
	}
}
