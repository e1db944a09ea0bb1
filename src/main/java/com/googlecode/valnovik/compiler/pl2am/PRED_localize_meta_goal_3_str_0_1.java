/*
 * On backtracking, tries clause 2, the module-qualified case, and leaves str_0_2 as the next
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_0_1
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_localize_meta_goal_3.localize_meta_goal_3_2,
			    PRED_localize_meta_goal_3.localize_meta_goal_3_str_0_2);
    }
}
