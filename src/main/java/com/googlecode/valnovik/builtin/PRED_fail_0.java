/*
 * exec ignores the stored continuation and returns engine.fail(), so goals after fail are never
 * reached through it.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;

/** fail. */
public final class PRED_fail_0 extends Predicate {
    public PRED_fail_0(Operation cont) {
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        return engine.fail();
    }
}
