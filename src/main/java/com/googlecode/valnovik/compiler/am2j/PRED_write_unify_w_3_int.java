/*
 * Tries clause 1 and leaves a choice point on write_unify_w_3_int_1; clause 1 fails on a bound
 * term, which leads to clause 8.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_write_unify_w_3_int extends Operation {
    PRED_write_unify_w_3_int() {

    }

    public Operation exec(Prolog engine) {
        return engine.jtry3(PRED_write_unify_w_3.write_unify_w_3_1, PRED_write_unify_w_3.write_unify_w_3_int_1);
    }
}
