package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * The dispatch works on the goal in r1, and three of the six type slots share the int chain.
 */
final
class PRED_pretreat_body0_4_top extends Operation {
    public Operation exec(Prolog engine) {
	// The level the clauses cut back to.
	engine.setB0();
	// Atoms go through the con table, compound goals to the str chain; numbers and lists can
	// only take the general clauses.
	return engine.switch_on_term(PRED_pretreat_body0_4.pretreat_body0_4_var,
				     PRED_pretreat_body0_4.pretreat_body0_4_int,
				     PRED_pretreat_body0_4.pretreat_body0_4_int,
				     PRED_pretreat_body0_4.pretreat_body0_4_con,
				     PRED_pretreat_body0_4.pretreat_body0_4_str,
				     PRED_pretreat_body0_4.pretreat_body0_4_int);
    }
}
