/*
 * Dispatch point for every call and tail call of localize_meta_args/4. It records B0 for the
 * clause cuts and then switches on the first argument: a variable tries all three clauses, an atom
 * goes to [], a list goes to the list clauses, and other kinds fail.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_localize_meta_args_4_top extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        e.setB0();
        return
            e.switch_on_term(PRED_localize_meta_args_4.localize_meta_args_4_var,
                             Failure.fail_0,
                             Failure.fail_0,
                             PRED_localize_meta_args_4.localize_meta_args_4_1,
                             Failure.fail_0,
                             PRED_localize_meta_args_4.localize_meta_args_4_lis);
    }
}
