/*
 * Final alternative: trust discards the choice point and runs clause three, so its failure
 * propagates to the caller.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_importpkg_3_var_2 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.trust(PRED_gen_importpkg_3.gen_importpkg_3_3);
	}
}
