/*
 * Start of the con_6 chain: jtry4 opens the choice point, runs clause 1 and leaves con_6_1 as the
 * step on its failure.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_pretreat_body0_4_con_6 extends Operation {
    public Operation exec(Prolog engine) {
	// Goal abort: clause 1 first, then 8, 10, 11, 12.
	return engine.jtry4(PRED_pretreat_body0_4.pretreat_body0_4_1, PRED_pretreat_body0_4.pretreat_body0_4_con_6_1);
    }
}
