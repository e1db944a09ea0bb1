/*
 * Matches a first argument of the form s37(A, B), binding an unbound one to s37 of fresh
 * variables. After committing, it tail-calls pretreat_is0_4 with A, B, the second argument and the
 * third argument, followed by the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_pretreat_builtin_3_20 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Operation p1 = engine.cont;

		a1 = a1.dereference();
		Term a4;
		Term a5;
		// Any term other than an s37 structure or an unbound variable fails here, before the cut,
		// so other clauses stay available.
		if (a1 instanceof StructureTerm) {
			if (!PRED_pretreat_builtin_3.s37.equals(((StructureTerm) a1).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a1).args();
			a4 = args[0];
			a5 = args[1];
		} else if (a1 instanceof VariableTerm) {
			a4 = new VariableTerm(engine);
			a5 = new VariableTerm(engine);
			Term[] args = { a4, a5 };
			((VariableTerm) a1).bind(new StructureTerm(PRED_pretreat_builtin_3.s37, args), engine.trail);
		} else {
			return engine.fail();
		}
		engine.neckCut();

		a1 = new VariableTerm(engine);
		if (!a1.unify(a2, engine.trail)) {
			return engine.fail();
		}

		return new PRED_pretreat_is0_4(a4, a5, a1, a3, p1);
	}
}
