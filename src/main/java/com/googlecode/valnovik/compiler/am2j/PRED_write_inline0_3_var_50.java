package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Both targets must advance together, or backtracking skips or repeats a clause.
 */
final
class PRED_write_inline0_3_var_50 extends Operation {
	/**
	 * Sets up clause 51 as the next try, with var_51 as the retry point after it.
	 */
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_write_inline0_3.write_inline0_3_51, PRED_write_inline0_3.write_inline0_3_var_51);
	}
}
