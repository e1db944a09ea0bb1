/*
 * Tries clause one under a three-register choice point, leaving gen_hash_3_var_1 to try clause two
 * on backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_hash_3_var extends Operation {
	public Operation exec(Prolog engine) {
		return engine.jtry3(PRED_gen_hash_3.gen_hash_3_1,PRED_gen_hash_3.gen_hash_3_var_1);
	}
}
