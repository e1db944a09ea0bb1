package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * The last alternative for an unbound argument. It drops the choicepoint and runs clause 2.
 */
final
class PRED_assert_dynamic_predicates_1_var_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// Reached only after clause 1 has failed or been backtracked past.
	return engine.trust(PRED_assert_dynamic_predicates_1.assert_dynamic_predicates_1_2);
    }

}
