/*
 * An unbound goal can match any head, so jtry4 opens the choice point, runs clause 1 and leaves
 * var_1 as its alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_pretreat_body0_4_var extends Operation {
    public Operation exec(Prolog engine) {
	// Unbound goal, every clause: clause 1 first, then 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12.
	return engine.jtry4(PRED_pretreat_body0_4.pretreat_body0_4_1, PRED_pretreat_body0_4.pretreat_body0_4_var_1);
    }
}
