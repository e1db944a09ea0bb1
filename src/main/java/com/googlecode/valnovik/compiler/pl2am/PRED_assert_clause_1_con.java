/*
 * Tries assert_clause_1_1 first, with assert_clause_1_con_1 as the fallback; this chain skips
 * alternatives 2 through 11.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_assert_clause_1_con extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return engine.jtry1(PRED_assert_clause_1.assert_clause_1_1, PRED_assert_clause_1.assert_clause_1_con_1);
    }

}
