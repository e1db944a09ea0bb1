/*
 * Ends the str_3 chain: it removes the choice point and runs localize_meta_goal_3_9 with nothing
 * left to backtrack into.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str_3_5 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.trust(PRED_localize_meta_goal_3.localize_meta_goal_3_9);
    }
}
