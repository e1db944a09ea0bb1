package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_pretreat_builtin_3_var_9 extends Operation {

	/**
	 * Reached on backtracking; retry restores the saved registers and keeps the choice point open.
	 */
	@Override
	public Operation exec(Prolog engine) {
		// Clause 10 is tried next; the chain continues through var_10.
		return engine.retry(PRED_pretreat_builtin_3.pretreat_builtin_3_10, PRED_pretreat_builtin_3.pretreat_builtin_3_var_10);
	}
}
