/*
 * Tries clause two under a three-register choice point, leaving lis_1 to run clause three if it
 * fails.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_importpkg_3_lis extends Operation {
	public Operation exec(Prolog engine) {
		return engine.jtry3(PRED_gen_importpkg_3.gen_importpkg_3_2,PRED_gen_importpkg_3.gen_importpkg_3_lis_1);
	}
}
