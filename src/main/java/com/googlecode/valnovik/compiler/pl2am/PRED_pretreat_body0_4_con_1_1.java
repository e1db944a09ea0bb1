/*
 * Reached when clause 1 fails: retry keeps the choice point jtry4 opened, runs clause 3 and points
 * it at con_1_2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_pretreat_body0_4_con_1_1 extends Operation {
    public Operation exec(Prolog engine) {
	// Clause 3 next.
	return engine.retry(PRED_pretreat_body0_4.pretreat_body0_4_3, PRED_pretreat_body0_4.pretreat_body0_4_con_1_2);
    }
}
