package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Runs after every solution of dummy_15_1 has been tried.
 */
final
class PRED_$dummy_15_pl2am$002Epl_4_sub_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        // Last alternative, so the choice point is discarded.
        return e.trust(PRED_$dummy_15_pl2am$002Epl_4.dummy_15_2);
    }
}
