/*
 * Runs on entry and at each recursive step: sets the cut level, then sends atoms to clause 1,
 * lists to lis, and numbers and structures to failure.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_free_x_reg_3_top extends Operation
{
    public Operation exec(Prolog engine)
    {
	engine.setB0();
	return engine.switch_on_term(PRED_free_x_reg_3.free_x_reg_3_var,
            Failure.fail_0,
            Failure.fail_0,
            PRED_free_x_reg_3.free_x_reg_3_1,
            Failure.fail_0,
            PRED_free_x_reg_3.free_x_reg_3_lis);
    }
}
