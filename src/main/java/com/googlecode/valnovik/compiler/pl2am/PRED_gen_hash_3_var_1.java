/*
 * Last alternative: trust removes the choice point and runs clause two of gen_hash/3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_hash_3_var_1 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.trust(PRED_gen_hash_3.gen_hash_3_2);
	}
}
