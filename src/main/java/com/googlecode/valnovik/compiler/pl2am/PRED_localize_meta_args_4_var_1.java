/*
 * Second alternative for an unbound first argument: retry updates the choice point to resume at
 * var_2, then runs the ':' clause.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_localize_meta_args_4_var_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        return e.retry(PRED_localize_meta_args_4.localize_meta_args_4_2, PRED_localize_meta_args_4.localize_meta_args_4_var_2);
    }
}
