package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_pretreat_builtin_3_top extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		// B0 is set before dispatch, so each clause's neckCut cuts back to this call only.
		engine.setB0();
		// Every clause head is a structure: numbers, atoms and lists fail at once.
		return engine.switch_on_term(PRED_pretreat_builtin_3.pretreat_builtin_3_var, Failure.fail_0, Failure.fail_0,
				Failure.fail_0, PRED_pretreat_builtin_3.pretreat_builtin_3_str, Failure.fail_0);
	}
}
