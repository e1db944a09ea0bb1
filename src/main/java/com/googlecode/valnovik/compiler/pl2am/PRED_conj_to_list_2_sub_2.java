package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * The last alternative. It drops the choicepoint and runs clause 3.
 */
final
class PRED_conj_to_list_2_sub_2 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// After this no alternative remains; a failure in clause 3 fails the call.
	return engine.trust(PRED_conj_to_list_2.conj_to_list_2_3);
    }

}
