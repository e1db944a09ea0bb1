/*
 * Evaluates the count arithmetically, rounds it, and writes that many spaces to the stream; a
 * negative result is clamped to zero, so -3 writes nothing.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Arithmetic;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/** tab(Stream, N): N spaces. */
public final class PRED_tab_2 extends Predicate.P2 {
    public PRED_tab_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Out.print(arg1, " ".repeat(Math.max(0, ((IntegerTerm) Arithmetic.evaluate(arg2).round()).intValue())));
        return cont;
    }
}
