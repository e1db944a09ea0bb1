/*
 * Opens the int chain: pushes a choice point that saves three argument registers, runs clause 1,
 * and resumes at int_1 on backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_int
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.jtry3(PRED_localize_meta_goal_3.localize_meta_goal_3_1,
			    PRED_localize_meta_goal_3.localize_meta_goal_3_int_1);
    }
}
