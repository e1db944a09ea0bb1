/*
 * For a list first argument, on backtracking tries clause 3 and sets lis_2 as the next
 * alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_free_x_reg_3_lis_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_free_x_reg_3.free_x_reg_3_3, PRED_free_x_reg_3.free_x_reg_3_lis_2);
    }
}
