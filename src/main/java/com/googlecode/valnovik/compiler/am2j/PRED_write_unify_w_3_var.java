package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Path for an unbound first argument: it tries clause 1 first, and pushes a choice point for
 * clauses 2 to 8.
 */
final class PRED_write_unify_w_3_var extends Operation {
    PRED_write_unify_w_3_var() {

    }

    public Operation exec(Prolog engine) {
        // An unbound argument gives no functor to index on, so all eight clauses are tried in
        // order.
        return engine.jtry3(PRED_write_unify_w_3.write_unify_w_3_1, PRED_write_unify_w_3.write_unify_w_3_var_1);
    }
}
