/*
 * Pushes a choice point over five registers and runs clause one, with gen_get_var_5_var_1 as the
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_get_var_5_var extends Operation {
	public Operation exec(Prolog engine) {
		return engine.jtry5(PRED_gen_get_var_5.gen_get_var_5_1,PRED_gen_get_var_5.gen_get_var_5_var_1);
	}
}
