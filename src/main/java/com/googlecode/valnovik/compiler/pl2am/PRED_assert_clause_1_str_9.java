/*
 * Retries with assert_clause_1_11; the fallback, str_10, then trusts assert_clause_1_12 as the
 * final alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_assert_clause_1_str_9 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return engine.retry(PRED_assert_clause_1.assert_clause_1_11, PRED_assert_clause_1.assert_clause_1_str_10);
    }

}
