/*
 * Reached on backtracking in the str_3 chain; it makes localize_meta_goal_3_str_3_2 the next
 * alternative and runs localize_meta_goal_3_5 now.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_3_1 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.retry(PRED_localize_meta_goal_3.localize_meta_goal_3_5,
		PRED_localize_meta_goal_3.localize_meta_goal_3_str_3_2);
    }
}
