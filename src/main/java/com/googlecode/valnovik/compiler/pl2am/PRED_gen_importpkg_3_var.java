/*
 * Tries clause one under a new three-register choice point, with var_1 next, so all three clauses
 * stay reachable.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_importpkg_3_var extends Operation {
	public Operation exec(Prolog engine) {
		return engine.jtry3(PRED_gen_importpkg_3.gen_importpkg_3_1,PRED_gen_importpkg_3.gen_importpkg_3_var_1);
	}
}
