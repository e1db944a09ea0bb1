package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Reusing var_2 as the last step means atoms need no trust step of their own.
 */
final
class PRED_list_to_chars_2_con extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        // An atom tries clause 1 ([]) and then clause 3, through the last step of the var chain.
        return e.jtry2(PRED_list_to_chars_2.list_to_chars_2_1, PRED_list_to_chars_2.list_to_chars_2_var_2);
    }
}
