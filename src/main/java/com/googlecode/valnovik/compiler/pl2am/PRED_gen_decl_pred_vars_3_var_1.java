/*
 * Backtracking alternative: removes the choice point and commits to clause 2, the only remaining
 * clause.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_gen_decl_pred_vars_3_var_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	return engine.trust(PRED_gen_decl_pred_vars_3.gen_decl_pred_vars_3_2);
    }
}
