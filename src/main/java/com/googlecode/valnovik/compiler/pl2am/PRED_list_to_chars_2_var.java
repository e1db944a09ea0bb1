/*
 * First step of the chain for an unbound argument: a choice point is pushed that runs clause 1 now
 * and keeps var_1 as the next alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_list_to_chars_2_var extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        // Unbound argument: clause 1 first, keeping clauses 2 and 3.
        return e.jtry2(PRED_list_to_chars_2.list_to_chars_2_1, PRED_list_to_chars_2.list_to_chars_2_var_1);
    }
}
