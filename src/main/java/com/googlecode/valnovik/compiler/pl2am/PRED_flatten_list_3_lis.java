package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Entry for a list first argument; a list never matches clause 1.
 */
final class PRED_flatten_list_3_lis extends Operation
{
    public Operation exec(Prolog engine)
    {
	// A list tries clause 2 and then clause 3, through the last step of the var chain.
	return engine.jtry3(PRED_flatten_list_3.flatten_list_3_2, PRED_flatten_list_3.flatten_list_3_var_2);
    }
}
