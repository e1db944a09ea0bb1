/*
 * Starts the str_1 chain by opening a choice point over three argument registers, running
 * localize_meta_goal_3_1 and leaving localize_meta_goal_3_str_1_1 for backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_1 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.jtry3(PRED_localize_meta_goal_3.localize_meta_goal_3_1,
		PRED_localize_meta_goal_3.localize_meta_goal_3_str_1_1);
    }
}
