/*
 * On backtracking, tries pretreat_builtin_3_11 and updates the choice point so that the next
 * failure resumes at str_0_2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_pretreat_builtin_3_str_0_1 extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_pretreat_builtin_3.pretreat_builtin_3_11, PRED_pretreat_builtin_3.pretreat_builtin_3_str_0_2);
	}
}
