/*
 * Writes the term's text to the stream through Out.print; the false flag to TermText is its only
 * difference from writeq/2.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.TermText;

/** write(Stream, Term): the term unquoted, operators as operators. */
public final class PRED_write_2 extends Predicate.P2 {
    public PRED_write_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Out.print(arg1, TermText.of(arg2, false));
        return cont;
    }
}
