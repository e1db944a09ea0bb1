/*
 * Cuts to a saved choice-point level: the dereferenced argument must be an IntegerTerm, whose int
 * value goes to engine.cut before control passes to the continuation.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/** '$cut'(Level): drops the choice points made since Level, a B0 that a clause captured. */
public final class PRED_$cut_1 extends Predicate.P1 {
    public PRED_$cut_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term level = arg1.dereference();
        // An unbound level also lands here and raises a type error, not an instantiation error.
        if (!(level instanceof IntegerTerm)) {
            throw new IllegalTypeException("integer", level);
        }
        engine.cut(((IntegerTerm) level).intValue());
        return cont;
    }
}
