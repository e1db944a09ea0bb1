/*
 * On backtracking into the var chain, tries clause 2 and moves the saved alternative on to var_2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_flatten_list_3_var_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.retry(PRED_flatten_list_3.flatten_list_3_2, PRED_flatten_list_3.flatten_list_3_var_2);
    }
}
