package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_write_unify_w_3_str_4_2 extends Operation {
    PRED_write_unify_w_3_str_4_2() {

    }

    /**
     * Final alternative for unify_con: it removes the choice point and runs clause 8.
     */
    public Operation exec(Prolog engine) {
        // Clause 8 is also reached from the var chain, after clauses 2 to 7.
        return engine.trust(PRED_write_unify_w_3.write_unify_w_3_8);
    }
}
