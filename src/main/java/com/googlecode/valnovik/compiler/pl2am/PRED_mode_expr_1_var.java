/*
 * For an unbound argument, opens a choice point over one register, tries the empty-list clause
 * first and leaves mode_expr_1_var_1 for backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_mode_expr_1_var extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.jtry1(PRED_mode_expr_1.mode_expr_1_1,
		PRED_mode_expr_1.mode_expr_1_var_1);
    }
}
