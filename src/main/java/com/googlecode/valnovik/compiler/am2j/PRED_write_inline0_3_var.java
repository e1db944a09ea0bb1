/*
 * Opens a choice point via jtry3 that runs write_inline0_3_1 first and resumes at
 * write_inline0_3_var_1 on backtracking.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline0_3_var extends Operation {
	public Operation exec(Prolog engine) {
		return engine.jtry3(PRED_write_inline0_3.write_inline0_3_1, PRED_write_inline0_3.write_inline0_3_var_1);
	}
}
