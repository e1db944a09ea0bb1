/*
 * On backtracking, tries pretreat_builtin_3_11 and updates the choice point so that a later
 * failure continues at var_11.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_pretreat_builtin_3_var_10 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_pretreat_builtin_3.pretreat_builtin_3_11, PRED_pretreat_builtin_3.pretreat_builtin_3_var_11);
	}
}
