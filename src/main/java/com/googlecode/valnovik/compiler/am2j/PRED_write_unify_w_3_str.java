/*
 * Looks up the structure's functor in switchTable; an unknown functor such as foo/1 falls back to
 * write_unify_w_3_int.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_write_unify_w_3_str extends Operation {
    PRED_write_unify_w_3_str() {

    }

    public Operation exec(Prolog engine) {
        return engine.switch_on_hash(PRED_write_unify_w_3.switchTable, PRED_write_unify_w_3.write_unify_w_3_int);
    }
}
