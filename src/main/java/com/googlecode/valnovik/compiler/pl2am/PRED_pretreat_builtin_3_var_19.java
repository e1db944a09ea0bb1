package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * This is the final link of the chain followed when the first argument is unbound.
 */
final class PRED_pretreat_builtin_3_var_19 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		// The last alternative is clause 20, which removes the choice point.
		return engine.trust(PRED_pretreat_builtin_3.pretreat_builtin_3_20);
	}
}
