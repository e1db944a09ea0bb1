package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * On backtracking, it tries clause 10 and moves the next alternative to var_10.
 */
final
class PRED_assert_clause_1_var_9 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// Clause 10 must pair with var_10, or clause 10 is skipped or tried twice on backtracking.
	return engine.retry(PRED_assert_clause_1.assert_clause_1_10, PRED_assert_clause_1.assert_clause_1_var_10);
    }

}
