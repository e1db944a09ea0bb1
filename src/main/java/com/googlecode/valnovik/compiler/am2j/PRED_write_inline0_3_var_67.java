package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Ends the chain; no choice point remains once clause 68 runs.
 */
final
class PRED_write_inline0_3_var_67 extends Operation {
	/**
	 * Last alternative: trust drops the choice point and runs clause 68.
	 */
	public Operation exec(Prolog engine) {
		return engine.trust(PRED_write_inline0_3.write_inline0_3_68);
	}
}
