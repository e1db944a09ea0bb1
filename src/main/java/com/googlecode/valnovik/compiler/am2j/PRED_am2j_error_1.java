package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * am2j_error(Message): writes the words of the message list as one line on standard error and
 * succeeds; the caller fails after it where its clause says so.
 */
final class PRED_am2j_error_1 extends Predicate.P1 {
    public PRED_am2j_error_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        StringBuilder line = new StringBuilder();
        Term t = arg1.dereference();
        // Walks list cells only and stops at the first non-cell. A message that is not a list
        // prints a line with no words.
        for (; t instanceof ListTerm; t = ((ListTerm) t).cdr().dereference()) {
            // Words are joined by single spaces, each in its toString form: [bad, reg, 3] prints
            // "bad reg 3".
            line.append(line.length() > 0 ? " " : "").append(((ListTerm) t).car());
        }
        System.err.println(line);
        // Always succeeds; failing is left to the caller.
        return cont;
    }
}
