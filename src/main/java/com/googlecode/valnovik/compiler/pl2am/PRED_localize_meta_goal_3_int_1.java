/*
 * Second link of the int chain: on backtracking, runs clause 6 and leaves int_2 as the next
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_int_1
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_localize_meta_goal_3.localize_meta_goal_3_6,
			    PRED_localize_meta_goal_3.localize_meta_goal_3_int_2);
    }
}
