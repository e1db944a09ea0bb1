/*
 * Last step of a backtracking chain: it removes the current choice point and runs
 * localize_meta_goal_3_9 as the final alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_0_5 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.trust(PRED_localize_meta_goal_3.localize_meta_goal_3_9);
    }
}
