/*
 * On backtracking, tries clause 8, the system-predicate case, and leaves str_0_5 as the next
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_0_4
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_localize_meta_goal_3.localize_meta_goal_3_8,
			    PRED_localize_meta_goal_3.localize_meta_goal_3_str_0_5);
    }
}
