/*
 * Selects the next operation from the str hash table, and fails through Failure.fail_0 when
 * nothing matches.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline0_3_str extends Operation {
	public Operation exec(Prolog engine) {
		return engine.switch_on_hash(PRED_write_inline0_3.str, Failure.fail_0);
	}
}
