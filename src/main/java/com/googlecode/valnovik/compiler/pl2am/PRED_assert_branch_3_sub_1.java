package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * On backtracking, it tries clause 2 and moves the next alternative to sub_2.
 */
final
class PRED_assert_branch_3_sub_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// Reached only if clause 1 failed before its cut, so the branch is not a variable.
	return engine.retry(PRED_assert_branch_3.assert_branch_3_2, PRED_assert_branch_3.assert_branch_3_sub_2);
    }

}
