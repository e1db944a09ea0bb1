/*
 * Ends the var chain by removing the choice point and running localize_meta_goal_3_9 last.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_var_8 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	return engine.trust(PRED_localize_meta_goal_3.localize_meta_goal_3_9);
    }
}
