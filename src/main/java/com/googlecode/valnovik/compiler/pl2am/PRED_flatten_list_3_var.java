/*
 * For an unbound first argument, tries clause 1 first, leaving a choice point that resumes at
 * var_1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_flatten_list_3_var extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.jtry3(PRED_flatten_list_3.flatten_list_3_1, PRED_flatten_list_3.flatten_list_3_var_1);
    }
}
