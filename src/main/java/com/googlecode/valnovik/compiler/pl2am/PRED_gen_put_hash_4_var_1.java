package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Reached on backtracking from clause 1 when the table was unbound.
 */
final class PRED_gen_put_hash_4_var_1 extends Operation {
	public Operation exec(Prolog engine) {
		// Final alternative: drop the choice point and run the entry clause.
		return engine.trust(PRED_gen_put_hash_4.gen_put_hash_4_2);
	}
}
