/*
 * With an unbound first argument all four clauses are candidates, so tries clause 1 first and
 * resumes at var_1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_free_x_reg_3_var extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.jtry3(PRED_free_x_reg_3.free_x_reg_3_1, PRED_free_x_reg_3.free_x_reg_3_var_1);
    }
}
