package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Entered from the top switch only when the goal is an atom.
 */
final
class PRED_pretreat_body0_4_con extends Operation {
    public Operation exec(Prolog engine) {
	// An atom of its own clause takes its chain; any other atom the general clauses.
	return engine.switch_on_hash(PRED_pretreat_body0_4.con, PRED_pretreat_body0_4.pretreat_body0_4_int);
    }
}
