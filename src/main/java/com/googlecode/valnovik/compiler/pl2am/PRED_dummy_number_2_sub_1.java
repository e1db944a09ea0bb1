package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * The last alternative. It drops the choicepoint and runs clause 2.
 */
final
class PRED_dummy_number_2_sub_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// Clause 1 found no fact for N0, so N0 itself is the answer.
	return engine.trust(PRED_dummy_number_2.dummy_number_2_2);
    }

}
