package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Shared as the final step by the var, atom and list chains.
 */
final
class PRED_list_to_chars_2_var_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        // Last alternative: clause 3, with no choice point kept.
        return e.trust(PRED_list_to_chars_2.list_to_chars_2_3);
    }
}
