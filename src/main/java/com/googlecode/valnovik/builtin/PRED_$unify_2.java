/*
 * Unifies its two arguments, recording bindings on the engine trail, and returns the continuation
 * on success or the engine's fail operation otherwise.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/** '$unify'(X, Y): X = Y. */
public final class PRED_$unify_2 extends Predicate.P2 {
    public PRED_$unify_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        return arg1.unify(arg2, engine.trail) ? cont : engine.fail();
    }
}
