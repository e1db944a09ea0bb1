package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final class PRED_write_unify_w_3_str_2_1 extends Operation {
    PRED_write_unify_w_3_str_2_1() {

    }

    /**
     * Second alternative: it runs clause 4 and moves the choice point to the last alternative.
     */
    public Operation exec(Prolog engine) {
        // retry keeps the choice point, so a failing clause 4 still reaches clause 8 through
        // str_2_2.
        return engine.retry(PRED_write_unify_w_3.write_unify_w_3_4, PRED_write_unify_w_3.write_unify_w_3_str_2_2);
    }
}
