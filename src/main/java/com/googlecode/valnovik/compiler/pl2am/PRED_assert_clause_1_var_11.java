/*
 * Ends the var chain: trust names no successor, so assert_clause_1_12 is the final alternative on
 * this path.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_assert_clause_1_var_11 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return engine.trust(PRED_assert_clause_1.assert_clause_1_12);
    }

}
