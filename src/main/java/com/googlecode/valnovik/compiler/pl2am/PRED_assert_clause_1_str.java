/*
 * Opens the str chain at assert_clause_1_2 with str_1 as the fallback, so alternative 1 is never
 * tried here.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_assert_clause_1_str extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return engine.jtry1(PRED_assert_clause_1.assert_clause_1_2, PRED_assert_clause_1.assert_clause_1_str_1);
    }

}
