/*
 * List first argument: tries the ':' clause localize_meta_args_4_2 first, with
 * localize_meta_args_4_lis_1 as the alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_localize_meta_args_4_lis extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        return e.jtry4(PRED_localize_meta_args_4.localize_meta_args_4_2, PRED_localize_meta_args_4.localize_meta_args_4_lis_1);
    }
}
