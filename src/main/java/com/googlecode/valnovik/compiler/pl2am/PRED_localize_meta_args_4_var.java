/*
 * Unbound first argument: tries the [] clause first and pushes a choice point that resumes at
 * localize_meta_args_4_var_1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_localize_meta_args_4_var extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        return e.jtry4(PRED_localize_meta_args_4.localize_meta_args_4_1, PRED_localize_meta_args_4.localize_meta_args_4_var_1);
    }
}
