/*
 * Binds the free variables of a term to '$VAR'(N), with N counting up from Start, and unifies End
 * with the next unused number. exec checks Start and calls number. number walks the term depth
 * first, left to right, returning the counter after each part.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** numbervars(Term, Start, End): binds the variables of Term, left to right, to '$VAR'(N). */
public final class PRED_numbervars_3 extends Predicate.P3 {
    static final SymbolTerm VAR = SymbolTerm.intern("$VAR", 1);

    public PRED_numbervars_3(Term a1, Term a2, Term a3, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        arg3 = a3;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term start = arg2.dereference();
        // An unbound Start also gives a type error here.
        if (!(start instanceof IntegerTerm)) {
            throw new IllegalTypeException("integer", start);
        }
        int end = number(arg1, ((IntegerTerm) start).intValue(), engine);
        return arg3.unify(new IntegerTerm(end), engine.trail) ? cont : engine.fail();
    }

    private static int number(Term t, int n, Prolog engine) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            ((VariableTerm) t).bind(new StructureTerm(VAR, new Term[] {new IntegerTerm(n)}), engine.trail);
            // For f(X, g(Y, X)) from 0, X becomes '$VAR'(0) and Y becomes '$VAR'(1); the second X
            // is already bound, so End is 2.
            return n + 1;
        }
        if (t instanceof ListTerm) {
            // The head is numbered before the tail, the counter passing from one to the other.
            return number(((ListTerm) t).cdr(), number(((ListTerm) t).car(), n, engine), engine);
        }
        if (t instanceof StructureTerm) {
            for (Term a : ((StructureTerm) t).args()) {
                n = number(a, n, engine);
            }
        }
        // Atoms and numbers leave the counter unchanged.
        return n;
    }
}
