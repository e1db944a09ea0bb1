package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * This is one link of the chain followed when the first argument is unbound. Retry keeps the
 * choice point.
 */
final class PRED_pretreat_builtin_3_var_12 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		// Clause 13 is tried next; the chain continues through var_13.
		return engine.retry(PRED_pretreat_builtin_3.pretreat_builtin_3_13, PRED_pretreat_builtin_3.pretreat_builtin_3_var_13);
	}
}
