package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Path for unify_ground: it tries clause 1 first, and pushes a choice point for the remaining
 * alternatives.
 */
final class PRED_write_unify_w_3_str_5 extends Operation {
    PRED_write_unify_w_3_str_5() {

    }

    public Operation exec(Prolog engine) {
        // If clause 1 fails, backtracking enters str_5_1, which goes on to clauses 7 and 8.
        return engine.jtry3(PRED_write_unify_w_3.write_unify_w_3_1, PRED_write_unify_w_3.write_unify_w_3_str_5_1);
    }
}
