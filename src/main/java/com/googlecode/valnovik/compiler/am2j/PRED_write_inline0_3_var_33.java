/*
 * On backtracking, tries write_inline0_3_34 and sets write_inline0_3_var_34 as the next
 * alternative in the chain.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline0_3_var_33 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_write_inline0_3.write_inline0_3_34, PRED_write_inline0_3.write_inline0_3_var_34);
	}
}
