/*
 * Writes a line feed to the stream argument through Out.print, which checks the stream, then
 * continues.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/** nl(Stream): a newline. */
public final class PRED_nl_1 extends Predicate.P1 {
    public PRED_nl_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Out.print(arg1, "\n");
        return cont;
    }
}
