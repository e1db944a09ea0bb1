package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * This is one link of the chain followed when the first argument is unbound. Retry keeps the
 * choice point.
 */
final class PRED_pretreat_builtin_3_var_13 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		// Clause 14 is tried next; the chain continues through var_14.
		return engine.retry(PRED_pretreat_builtin_3.pretreat_builtin_3_14, PRED_pretreat_builtin_3.pretreat_builtin_3_var_14);
	}
}
