/*
 * Keeps atoms and functors in one global table keyed by arity and name, so each name/arity pair
 * maps to one object. Equality, hashing and unification therefore reduce to identity checks.
 */
package com.googlecode.valnovik.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An atom (arity 0) or the functor of a compound term (name and arity). Interned, so equal
 * symbols are the same object.
 */
public final class SymbolTerm extends Term {
    private static final Map<String, SymbolTerm> table = new ConcurrentHashMap<String, SymbolTerm>();
    private final String name;
    private final int arity;

    private SymbolTerm(String name, int arity) {
        this.name = name;
        this.arity = arity;
    }

    public static SymbolTerm intern(String name) {
        return intern(name, 0);
    }

    public static SymbolTerm intern(String name, int arity) {
        // The key puts arity first, so foo with arity 0 and with arity 2 gets keys "0/foo" and
        // "2/foo" and two distinct objects; computeIfAbsent makes at most one per key, even across
        // threads.
        return table.computeIfAbsent(arity + "/" + name, k -> new SymbolTerm(name, arity));
    }

    public String name() {
        return name;
    }

    public int arity() {
        return arity;
    }

    public boolean unify(Term t, Trail trail) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            ((VariableTerm) t).bind(this, trail);
            return true;
        }
        return t == this;
    }

    Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
        return this;
    }

    int rank() {
        return 2;
    }

    int compareSameRank(Term t) {
        // Only names are compared, so symbols with the same name and different arity compare as 0;
        // against any other rank-2 term a symbol sorts first.
        return t instanceof SymbolTerm ? name.compareTo(((SymbolTerm) t).name) : -1;
    }

    public boolean equals(Object o) {
        return o instanceof Term && ((Term) o).dereference() == this;
    }

    public int hashCode() {
        return System.identityHashCode(this);
    }
}
