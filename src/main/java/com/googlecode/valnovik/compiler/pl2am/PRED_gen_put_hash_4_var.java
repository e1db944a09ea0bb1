package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Indexing cannot rule out either clause for an unbound table, so both are tried.
 */
final class PRED_gen_put_hash_4_var extends Operation {
	public Operation exec(Prolog engine) {
		// Unbound table: try the empty-table clause, keeping a choice point for the entry clause.
		return engine.jtry4(PRED_gen_put_hash_4.gen_put_hash_4_1,PRED_gen_put_hash_4.gen_put_hash_4_var_1);
	}
}
