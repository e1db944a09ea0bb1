package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_write_unify_w_3_var_6 extends Operation {
    PRED_write_unify_w_3_var_6() {

    }

    /**
     * Unbound first argument: it runs clause 7, and var_7 follows.
     */
    public Operation exec(Prolog engine) {
        // Clause 7 is also the middle step of the str_5 chain; var_7 ends the sequence.
        return engine.retry(PRED_write_unify_w_3.write_unify_w_3_7, PRED_write_unify_w_3.write_unify_w_3_var_7);
    }
}
