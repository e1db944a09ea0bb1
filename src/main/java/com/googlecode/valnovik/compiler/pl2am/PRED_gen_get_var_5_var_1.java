/*
 * Last alternative: trust drops the choice point and runs the second clause, gen_get_var_5_2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_get_var_5_var_1 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.trust(PRED_gen_get_var_5.gen_get_var_5_2);
	}
}
