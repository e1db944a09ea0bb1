/*
 * Third link of the int chain: on backtracking, runs clause 7 and leaves int_3 as the next
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_int_2
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_localize_meta_goal_3.localize_meta_goal_3_7,
			    PRED_localize_meta_goal_3.localize_meta_goal_3_int_3);
    }
}
