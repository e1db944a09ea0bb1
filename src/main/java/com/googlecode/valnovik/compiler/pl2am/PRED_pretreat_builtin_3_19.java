/*
 * Handles a first argument of the form s35(A, B) by running two pretreat_is_4 goals and then a
 * unification, passing one output list through all three. The first goal writes into the second
 * argument. The second goal continues from where the first stopped. The final tail is unified with
 * [s36(C, D) | third argument], where C and D are the first arguments given to the two goals.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$unify_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_pretreat_builtin_3_19 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Operation p1 = engine.cont;

		a1 = a1.dereference();
		Term a4;
		Term a5;
		// Only an s35 structure or an unbound variable gets past this point. An unbound variable
		// is bound on the trail, so backtracking unbinds it.
		if (a1 instanceof StructureTerm) {
			if (!PRED_pretreat_builtin_3.s35.equals(((StructureTerm) a1).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a1).args();
			a4 = args[0];
			a5 = args[1];
		} else if (a1 instanceof VariableTerm) {
			a4 = new VariableTerm(engine);
			a5 = new VariableTerm(engine);
			Term[] args = { a4, a5 };
			((VariableTerm) a1).bind(new StructureTerm(PRED_pretreat_builtin_3.s35, args), engine.trail);
		} else {
			return engine.fail();
		}
		engine.neckCut();

		a1 = new VariableTerm(engine);
		if (!a1.unify(a2, engine.trail)) {
			return engine.fail();
		}

		Term a6 = new VariableTerm(engine);
		Term a7 = new VariableTerm(engine);
		Term a8 = new VariableTerm(engine);
		Term a9 = new VariableTerm(engine);
		Term a10;
		{
			Term[] args = { a6, a8 };
			a10 = new StructureTerm(PRED_pretreat_builtin_3.s36, args);
		}
		// With goal inputs C and D and third argument T, a9 must end up equal to [s36(C, D) | T].
		a10 = new ListTerm(a10, a3);
		Operation p2 = new PRED_$unify_2(a9, a10, p1);
		Operation p3 = new PRED_pretreat_is_4(a8, a5, a7, a9, p2);
		// Continuations run in reverse order of building: the goal returned here first, then p3,
		// then p2, then the caller's continuation p1.
		return new PRED_pretreat_is_4(a6, a4, a1, a7, p3);
	}
}
