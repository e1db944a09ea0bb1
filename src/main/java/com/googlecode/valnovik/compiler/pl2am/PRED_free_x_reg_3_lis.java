/*
 * Clause 1 is skipped because a list cell cannot match []; tries clause 2, resuming at lis_1 on
 * failure.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_free_x_reg_3_lis extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.jtry3(PRED_free_x_reg_3.free_x_reg_3_2, PRED_free_x_reg_3.free_x_reg_3_lis_1);
    }
}
