package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Chain link; naming anything but clause 60 and var_60 would break the order.
 */
final
class PRED_write_inline0_3_var_59 extends Operation {
	/**
	 * Sets up clause 60 as the next try, with var_60 as the retry point after it.
	 */
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_write_inline0_3.write_inline0_3_60, PRED_write_inline0_3.write_inline0_3_var_60);
	}
}
