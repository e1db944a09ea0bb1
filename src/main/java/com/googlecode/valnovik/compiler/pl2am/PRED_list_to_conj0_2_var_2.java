/*
 * Final step of the unbound-argument alternatives for list_to_conj0/2: trust discards the choice
 * point and then runs list_to_conj0_2_3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_list_to_conj0_2_var_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        return e.trust(PRED_list_to_conj0_2.list_to_conj0_2_3);
    }
}
