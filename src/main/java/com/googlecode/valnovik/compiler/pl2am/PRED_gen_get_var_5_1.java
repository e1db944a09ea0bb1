package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * First clause of gen_get_var/5: a void first argument emits nothing, so the fourth argument is
 * unified with the fifth.
 */
final class PRED_gen_get_var_5_1 extends Operation {
	public Operation exec(Prolog engine) {

		Term a1 = engine.r1;
		Term a4 = engine.r4;
		Term a5 = engine.r5;
		final Operation cont = engine.cont;

		//get_constant
		a1 = a1.dereference();
		// Only the atom void passes, and an unbound first argument is bound to void. The cut comes
		// before the fourth and fifth arguments are unified, so if they differ the call fails
		// without trying clause 2.
		if (a1 instanceof SymbolTerm) {
			if (!a1.equals(PRED_gen_get_var_5.s1)) {
				return engine.fail();
			}
		} else {
			if (!(a1 instanceof VariableTerm)) {
				return engine.fail();
			}
			((VariableTerm) a1).bind(PRED_gen_get_var_5.s1, engine.trail);
		}

		//neck_cut
		engine.neckCut();
		//get_value
		if (! a5.unify(a4, engine.trail) ) {
			return engine.fail();
		}

		//proceed
		return cont;
	}
}
