/*
 * With an unbound first argument, opens a choice point over three registers, runs
 * localize_meta_goal_3_1 and leaves localize_meta_goal_3_var_1 for backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_var extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.jtry3(PRED_localize_meta_goal_3.localize_meta_goal_3_1,
		PRED_localize_meta_goal_3.localize_meta_goal_3_var_1);
    }
}
