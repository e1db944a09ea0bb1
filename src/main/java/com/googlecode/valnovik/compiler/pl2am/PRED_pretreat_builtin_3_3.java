/*
 * Accepts a first argument s5(A, B), or binds an unbound one to s5 of two fresh variables. It then
 * cuts, requires the second argument to equal [s6(A, B) | third argument], and on success returns
 * the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_pretreat_builtin_3_3 extends Operation {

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
			// A structure with a functor other than s5 fails here, before the cut, so the
			// remaining clauses for this call can still be tried.
			if (!PRED_pretreat_builtin_3.s5.equals(((StructureTerm) a1).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a1).args();
			a4 = args[0];
			a5 = args[1];
		} else if (a1 instanceof VariableTerm) {
			a4 = new VariableTerm(engine);
			a5 = new VariableTerm(engine);
			Term[] args = { a4, a5 };
			((VariableTerm) a1).bind(new StructureTerm(PRED_pretreat_builtin_3.s5, args), engine.trail);
		} else {
			return engine.fail();
		}
		engine.neckCut();

		a1 = new VariableTerm(engine);
		if (!a1.unify(a2, engine.trail)) {
			return engine.fail();
		}

		{
			Term[] args = { a4, a5 };
			a2 = new StructureTerm(PRED_pretreat_builtin_3.s6, args);
		}
		a2 = new ListTerm(a2, a3);
		return a1.unify(a2, engine.trail) ? p1 : engine.fail();
	}
}
