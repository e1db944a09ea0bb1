/*
 * Retries with assert_clause_1_3 and keeps assert_clause_1_str_2 as the next fallback, so the
 * steps run in numeric order.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_assert_clause_1_str_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return engine.retry(PRED_assert_clause_1.assert_clause_1_3, PRED_assert_clause_1.assert_clause_1_str_2);
    }

}
