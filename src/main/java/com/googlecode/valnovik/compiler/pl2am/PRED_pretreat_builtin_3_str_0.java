/*
 * Tries pretreat_builtin_3_10 first, recording a choice point whose next alternative is
 * pretreat_builtin_3_str_0_1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_pretreat_builtin_3_str_0 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		return engine.jtry3(PRED_pretreat_builtin_3.pretreat_builtin_3_10, PRED_pretreat_builtin_3.pretreat_builtin_3_str_0_1);
	}
}
