/*
 * Dispatches on the type of the first argument register: an unbound argument goes to the var
 * chain, a structure to the str chain, and every other kind to localize_meta_goal_3_int.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_top extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	// Records the current choice point as the cut mark before any chain below pushes its own.
	engine.setB0();
	return engine.switch_on_term(
		PRED_localize_meta_goal_3.localize_meta_goal_3_var,
		PRED_localize_meta_goal_3.localize_meta_goal_3_int,
		PRED_localize_meta_goal_3.localize_meta_goal_3_int,
		PRED_localize_meta_goal_3.localize_meta_goal_3_int,
		PRED_localize_meta_goal_3.localize_meta_goal_3_str,
		PRED_localize_meta_goal_3.localize_meta_goal_3_int);
    }
}
