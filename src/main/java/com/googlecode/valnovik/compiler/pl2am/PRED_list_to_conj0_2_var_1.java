package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Reached on backtracking from clause 1. The choice point then moves on to var_2.
 */
final
class PRED_list_to_conj0_2_var_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        // Clause 2, the last goal, next; clause 3 stays as the last alternative.
        return e.retry(PRED_list_to_conj0_2.list_to_conj0_2_2, PRED_list_to_conj0_2.list_to_conj0_2_var_2);
    }
}
