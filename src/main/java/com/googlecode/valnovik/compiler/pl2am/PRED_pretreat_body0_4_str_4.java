/*
 * Reached when clause 11 fails: trust drops the choice point, so a failure of clause 12 fails the
 * call.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_pretreat_body0_4_str_4 extends Operation {
    public Operation exec(Prolog engine) {
	// Clause 12 last; the choice point goes.
	return engine.trust(PRED_pretreat_body0_4.pretreat_body0_4_12);
    }
}
