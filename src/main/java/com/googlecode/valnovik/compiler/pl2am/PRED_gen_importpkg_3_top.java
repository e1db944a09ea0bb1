/*
 * Shared entry for every gen_importpkg/3 step, reached from exec and from each loop. It records
 * the choice point that neck cuts return to and dispatches on the first argument, failing for
 * types no clause handles.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_importpkg_3_top extends Operation {
	public Operation exec(Prolog engine) {
		engine.setB0();
		//switch_on_term
		return engine.switch_on_term(PRED_gen_importpkg_3.gen_importpkg_3_var,Failure.fail_0,Failure.fail_0,PRED_gen_importpkg_3.gen_importpkg_3_1,Failure.fail_0,PRED_gen_importpkg_3.gen_importpkg_3_lis);
	}
}
