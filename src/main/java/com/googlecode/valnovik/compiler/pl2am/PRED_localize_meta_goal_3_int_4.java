/*
 * Last link of the int chain: drops the choice point and runs clause 9, so no alternative remains
 * after it.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_int_4
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.trust(PRED_localize_meta_goal_3.localize_meta_goal_3_9);
    }
}
