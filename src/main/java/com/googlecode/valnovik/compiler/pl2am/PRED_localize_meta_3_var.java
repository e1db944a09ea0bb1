/*
 * Unbound first argument: tries the [] clause first and pushes a choice point whose alternative is
 * localize_meta_3_var_1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_localize_meta_3_var extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        return e.jtry3(PRED_localize_meta_3.localize_meta_3_1, PRED_localize_meta_3.localize_meta_3_var_1);
    }
}
