/*
 * Dispatches on the first argument's functor through the hash table str. A functor with no entry
 * fails.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_pretreat_builtin_3_str extends Operation {

	@Override
	public Operation exec(Prolog engine) {
		return engine.switch_on_hash(PRED_pretreat_builtin_3.str, Failure.fail_0);
	}
}
