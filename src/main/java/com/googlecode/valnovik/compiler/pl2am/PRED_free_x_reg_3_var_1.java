/*
 * Second alternative for an unbound first argument: tries clause 2, with var_2 as the next
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_free_x_reg_3_var_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_free_x_reg_3.free_x_reg_3_2, PRED_free_x_reg_3.free_x_reg_3_var_2);
    }
}
