package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 1: the empty table closes the output by unifying the fourth argument with the third.
 */
final class PRED_gen_put_hash_4_1 extends Operation {
	/**
	 * Clause 1 of gen_put_hash/4. The cut runs only after the first argument matches, so if the
	 * final unification fails, clause 2 is not tried.
	 */
	public Operation exec(Prolog engine) {

		Term a1 = engine.r1;
		Term a3 = engine.r3;
		Term a4 = engine.r4;
		final Operation cont = engine.cont;

		//get_constant
		a1 = a1.dereference();
		// An atom must equal PRED_gen_put_hash_4.s1 exactly. An unbound first argument is bound to
		// s1, and any other term fails.
		if (a1 instanceof SymbolTerm) {
			if (!a1.equals(PRED_gen_put_hash_4.s1)) {
				return engine.fail();
			}
		} else {
			if (!(a1 instanceof VariableTerm)) {
				return engine.fail();
			}
			((VariableTerm) a1).bind(PRED_gen_put_hash_4.s1, engine.trail);
		}

		//neck_cut
		engine.neckCut();
		//get_value
		if (! a4.unify(a3, engine.trail) ) {
			// The open output tail is unified with the end the caller passed.
			return engine.fail();
		}

		//proceed
		return cont;
	}
}
