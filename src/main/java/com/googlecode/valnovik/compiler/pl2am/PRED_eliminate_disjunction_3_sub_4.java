package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * The last alternative. It drops the choicepoint and runs clause 5.
 */
final
class PRED_eliminate_disjunction_3_sub_4 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// None of the four forms matched, so the goal is kept unchanged.
	return engine.trust(PRED_eliminate_disjunction_3.eliminate_disjunction_3_5);
    }

}
