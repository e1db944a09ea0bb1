/*
 * Last alternative of the var chain: drops the choice point and runs clause 3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_flatten_list_3_var_2 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.trust(PRED_flatten_list_3.flatten_list_3_3);
    }
}
