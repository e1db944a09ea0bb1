package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_write_unify_w_3_var_3 extends Operation {
    PRED_write_unify_w_3_var_3() {

    }

    /**
     * Unbound first argument: it runs clause 4, and var_4 follows.
     */
    public Operation exec(Prolog engine) {
        // Clause 4 is also the middle step of the str_2 chain.
        return engine.retry(PRED_write_unify_w_3.write_unify_w_3_4, PRED_write_unify_w_3.write_unify_w_3_var_4);
    }
}
