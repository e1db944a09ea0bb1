/*
 * Matches a first argument of the form s3(A, B), binding an unbound one to s3 of fresh variables.
 * It then commits to this clause, unifies the second argument with [s4(A, B) | third argument],
 * and continues with the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_pretreat_builtin_3_2 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Operation p1 = engine.cont;

		a1 = a1.dereference();
		Term a4;
		Term a5;
		if (a1 instanceof StructureTerm) {
			if (!PRED_pretreat_builtin_3.s3.equals(((StructureTerm) a1).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a1).args();
			a4 = args[0];
			a5 = args[1];
		} else if (a1 instanceof VariableTerm) {
			a4 = new VariableTerm(engine);
			a5 = new VariableTerm(engine);
			Term[] args = { a4, a5 };
			((VariableTerm) a1).bind(new StructureTerm(PRED_pretreat_builtin_3.s3, args), engine.trail);
		} else {
			return engine.fail();
		}
		engine.neckCut();

		// The second argument is reached through a fresh variable. For example, with s3(x, y) and
		// tail T, it ends up unified with [s4(x, y) | T].
		a1 = new VariableTerm(engine);
		if (!a1.unify(a2, engine.trail)) {
			return engine.fail();
		}

		{
			Term[] args = { a4, a5 };
			a2 = new StructureTerm(PRED_pretreat_builtin_3.s4, args);
		}
		a2 = new ListTerm(a2, a3);
		return a1.unify(a2, engine.trail) ? p1 : engine.fail();
	}
}
