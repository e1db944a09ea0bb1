/*
 * Final list alternative: discards the choice point and commits to clause 4.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_free_x_reg_3_lis_2 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.trust(PRED_free_x_reg_3.free_x_reg_3_4);
    }
}
