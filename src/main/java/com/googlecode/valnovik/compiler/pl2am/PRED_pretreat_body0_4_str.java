package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Clause 9 only matches a comma; any other compound fails it and goes on to 10, 11 and 12.
 */
final
class PRED_pretreat_body0_4_str extends Operation {
    public Operation exec(Prolog engine) {
	// Compound goal; only clause 9 ((A, B)) has a compound head: clause 1 first, then 9, 10, 11, 12.
	return engine.jtry4(PRED_pretreat_body0_4.pretreat_body0_4_1, PRED_pretreat_body0_4.pretreat_body0_4_str_1);
    }
}
