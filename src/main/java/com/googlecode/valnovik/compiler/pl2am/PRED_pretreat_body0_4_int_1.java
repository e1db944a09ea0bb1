/*
 * Reached when clause 1 fails on the int chain: retry keeps the choice point, runs clause 10 and
 * points it at int_2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_pretreat_body0_4_int_1 extends Operation {
    public Operation exec(Prolog engine) {
	// Clause 10 next.
	return engine.retry(PRED_pretreat_body0_4.pretreat_body0_4_10, PRED_pretreat_body0_4.pretreat_body0_4_int_2);
    }
}
