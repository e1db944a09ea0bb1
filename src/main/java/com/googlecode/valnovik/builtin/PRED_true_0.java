package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;

/** true. */
public final class PRED_true_0 extends Predicate {
    public PRED_true_0(Operation cont) {
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        return cont;
    }
}
