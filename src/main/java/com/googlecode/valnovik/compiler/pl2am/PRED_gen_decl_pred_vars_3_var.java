/*
 * For an unbound or atomic first argument, tries clause 1 first, keeping a choice point that
 * resumes at var_1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_decl_pred_vars_3_var extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.jtry3(PRED_gen_decl_pred_vars_3.gen_decl_pred_vars_3_1,
            PRED_gen_decl_pred_vars_3.gen_decl_pred_vars_3_var_1);
    }
}
