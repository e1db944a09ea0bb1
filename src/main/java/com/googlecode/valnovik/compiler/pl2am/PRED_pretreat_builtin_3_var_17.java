package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * This is one link of the chain followed when the first argument is unbound. Retry keeps the
 * choice point.
 */
final class PRED_pretreat_builtin_3_var_17 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		// Clause 18 is tried next; the chain continues through var_18.
		return engine.retry(PRED_pretreat_builtin_3.pretreat_builtin_3_18, PRED_pretreat_builtin_3.pretreat_builtin_3_var_18);
	}
}
