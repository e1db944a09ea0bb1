/*
 * Selects the next operation from the con hash table, and fails through Failure.fail_0 when
 * nothing matches.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline0_3_con extends Operation {
	public Operation exec(Prolog engine) {
		return engine.switch_on_hash(PRED_write_inline0_3.con, Failure.fail_0);
	}
}
