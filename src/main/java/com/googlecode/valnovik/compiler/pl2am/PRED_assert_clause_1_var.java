/*
 * Opens the var chain at assert_clause_1_1 with var_1 as the fallback; unlike the str chain, it
 * starts with alternative 1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_assert_clause_1_var extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return engine.jtry1(PRED_assert_clause_1.assert_clause_1_1, PRED_assert_clause_1.assert_clause_1_var_1);
    }

}
