/*
 * A list cell [car|cdr]. It unifies, copies, compares and hashes by recursing into its head and
 * its tail.
 */
package com.googlecode.valnovik.lang;

import java.util.Map;

/** A list cell [car|cdr]; the functor '.'/2 is always written this way. */
public final class ListTerm extends Term {
    /**
     * The functor that a list cell stands for when it is compared or looked up by functor.
     */
    static final SymbolTerm DOT = SymbolTerm.intern(".", 2);
    private final Term car;
    private final Term cdr;

    public ListTerm(Term car, Term cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public Term car() {
        return car;
    }

    public Term cdr() {
        return cdr;
    }

    Term[] pair() {
        return new Term[] {car, cdr};
    }

    /**
     * Binds an unbound term to this cell. Against another cell it unifies the heads before the
     * tails, and the bindings of a failed attempt are left for the trail to undo.
     */
    public boolean unify(Term t, Trail trail) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            ((VariableTerm) t).bind(this, trail);
            return true;
        }
        return t instanceof ListTerm && car.unify(((ListTerm) t).car, trail)
            && cdr.unify(((ListTerm) t).cdr, trail);
    }

    /**
     * Head and tail share the map, so a variable that occurs in both copies to one new variable.
     */
    Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
        return new ListTerm(car.copy(engine, vars), cdr.copy(engine, vars));
    }

    int rank() {
        return 3;
    }

    /**
     * Orders the cell like the structure '.'(car, cdr) of the same rank.
     */
    int compareSameRank(Term t) {
        return new StructureTerm(DOT, pair()).compareSameRank(t);
    }

    public boolean equals(Object o) {
        if (!(o instanceof Term) || !(((Term) o).dereference() instanceof ListTerm)) {
            return false;
        }
        ListTerm l = (ListTerm) ((Term) o).dereference();
        return car.equals(l.car) && cdr.equals(l.cdr);
    }

    public int hashCode() {
        return car.hashCode() * 31 + cdr.hashCode();
    }
}
