/*
 * Clause of pretreat_builtin/3 that rewrites an s19 term whose first argument is already s21. It
 * matches or builds s19(Order, A, B) from r1, tests the order, cuts the other clauses, and unifies
 * r2 with [s18(A, B)|r3] before returning the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_builtin(compare(Order, A, B), Body, Last) :-
 *     Order == (<), !, Body = ['$term_less_than'(A, B)|Last].
 * The order is tested, not unified, so an unbound order is left to the compare/3 call.
 */
final class PRED_pretreat_builtin_3_11 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Operation p1 = engine.cont;

		a1 = a1.dereference();
		Term a4;
		Term a5;
		Term a6;
		// A structure with a different functor fails. An unbound first argument is bound on the
		// trail to s19 of three fresh variables, and any other term fails.
		if (a1 instanceof StructureTerm) {
			if (!PRED_pretreat_builtin_3.s19.equals(((StructureTerm) a1).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a1).args();
			a4 = args[0];
			a5 = args[1];
			a6 = args[2];
		} else if (a1 instanceof VariableTerm) {
			a4 = new VariableTerm(engine);
			a5 = new VariableTerm(engine);
			a6 = new VariableTerm(engine);
			Term[] args = { a4, a5, a6 };
			((VariableTerm) a1).bind(new StructureTerm(PRED_pretreat_builtin_3.s19, args), engine.trail);
		} else {
			return engine.fail();
		}
		// Order == (<)
		if (!a4.dereference().equals(PRED_pretreat_builtin_3.s21)) {
			return engine.fail();
		}
		// Committing only after the s21 test means a non-matching order still reaches the clauses
		// that follow.
		engine.neckCut();

		a1 = new VariableTerm(engine);
		if (!a1.unify(a2, engine.trail)) {
			return engine.fail();
		}

		{
			Term[] args = { a5, a6 };
			a2 = new StructureTerm(PRED_pretreat_builtin_3.s18, args);
		}
		// Example: s19(s21, X, Y) with r3 = T yields r2 = [s18(X, Y)|T]. The operands are passed
		// on as they are.
		a2 = new ListTerm(a2, a3);
		return a1.unify(a2, engine.trail) ? p1 : engine.fail();
	}
}
