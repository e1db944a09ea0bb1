/*
 * Middle alternative: retry moves the existing choice point on to var_2 and runs clause two.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_importpkg_3_var_1 extends Operation {
	public Operation exec(Prolog engine) {
		return engine.retry(PRED_gen_importpkg_3.gen_importpkg_3_2,PRED_gen_importpkg_3.gen_importpkg_3_var_2);
	}
}
