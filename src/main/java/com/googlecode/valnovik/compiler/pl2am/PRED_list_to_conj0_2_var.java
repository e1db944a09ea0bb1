/*
 * Entry chain for a list or unbound argument: a choice point runs clause 1 now and keeps var_1,
 * which tries clause 2 and then clause 3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_list_to_conj0_2_var extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        // Clause 1, the unbound-goal check, is tried first.
        return e.jtry2(PRED_list_to_conj0_2.list_to_conj0_2_1, PRED_list_to_conj0_2.list_to_conj0_2_var_1);
    }
}
