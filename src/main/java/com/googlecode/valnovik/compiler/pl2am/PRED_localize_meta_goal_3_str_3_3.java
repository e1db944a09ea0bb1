/*
 * A later retry in the str_3 chain: localize_meta_goal_3_7 runs now, and
 * localize_meta_goal_3_str_3_4 is recorded as the following alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_3_3 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.retry(PRED_localize_meta_goal_3.localize_meta_goal_3_7,
		PRED_localize_meta_goal_3.localize_meta_goal_3_str_3_4);
    }
}
