/*
 * Last alternative for a list first argument: trust drops the choice point and runs
 * localize_meta_args_4_3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_localize_meta_args_4_lis_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        return e.trust(PRED_localize_meta_args_4.localize_meta_args_4_3);
    }
}
