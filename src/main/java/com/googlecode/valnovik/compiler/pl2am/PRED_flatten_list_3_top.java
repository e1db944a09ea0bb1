/*
 * Enters flatten_list/3: records the choice point that cuts return to, then branches on the kind
 * of the first argument, sending integers, floats and structures straight to clause 3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_flatten_list_3_top extends Operation
{
    public Operation exec(Prolog engine)
    {
	engine.setB0();
	return engine.switch_on_term(PRED_flatten_list_3.flatten_list_3_var,
            PRED_flatten_list_3.flatten_list_3_3,
            PRED_flatten_list_3.flatten_list_3_3,
            PRED_flatten_list_3.flatten_list_3_con,
            PRED_flatten_list_3.flatten_list_3_3,
            PRED_flatten_list_3.flatten_list_3_lis);
    }
}
