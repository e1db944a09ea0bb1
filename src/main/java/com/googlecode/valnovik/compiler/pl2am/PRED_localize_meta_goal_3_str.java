package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_localize_meta_goal_3_str
    extends Operation
{
    public Operation exec(Prolog engine)
    {
	// Dispatch on the hashed functor; colon, comma, arrow and semicolon structures have their own
	// chains, and any other structure takes the int chain.
	return engine.switch_on_hash(PRED_localize_meta_goal_3.switchTable,
				     PRED_localize_meta_goal_3.localize_meta_goal_3_int);
    }
}
