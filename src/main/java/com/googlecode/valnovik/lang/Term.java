package com.googlecode.valnovik.lang;

import java.util.Map;

/**
 * A Prolog term. Equality is structural on dereferenced terms; the order is the standard one:
 * variables, numbers, atoms, compound terms.
 */
public abstract class Term implements Comparable<Term> {
    /**
     * Only variables follow bindings. Every other term is its own value.
     */
    public Term dereference() {
        return this;
    }

    public abstract boolean unify(Term t, Trail trail);

    /** The same term with fresh variables, one for each distinct variable of this term. */
    abstract Term copy(Prolog engine, Map<VariableTerm, Term> vars);

    /** 0 variable, 1 number, 2 atom or other constant, 3 compound. */
    abstract int rank();

    /**
     * Both sides are dereferenced first, so a bound variable sorts as its value. compareSameRank
     * only ever sees a term of its own rank.
     */
    public int compareTo(Term t) {
        Term a = dereference();
        Term b = t.dereference();
        int d = Integer.compare(a.rank(), b.rank());
        return d != 0 ? d : a.compareSameRank(b);
    }

    abstract int compareSameRank(Term t);

    public String toString() {
        return TermText.of(this, false);
    }
}
