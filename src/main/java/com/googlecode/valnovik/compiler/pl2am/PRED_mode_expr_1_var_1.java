/*
 * On backtracking, removes that choice point and tries the non-empty-list clause.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_mode_expr_1_var_1 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.trust(PRED_mode_expr_1.mode_expr_1_2);
    }
}
