/*
 * Represents a compound term as an interned functor plus an argument array, and supplies
 * unification, copying, standard-order comparison and structural equality for it. Unification
 * binds a variable on the other side, or else matches functors by identity and unifies the
 * arguments left to right. Every binding it makes is recorded in the given Trail.
 */
package com.googlecode.valnovik.lang;

import java.util.Arrays;
import java.util.Map;

public final class StructureTerm extends Term {
    private final SymbolTerm functor;
    private final Term[] args;

    public StructureTerm(SymbolTerm functor, Term[] args) {
        this.functor = functor;
        this.args = args;
    }

    public SymbolTerm functor() {
        return functor;
    }

    public Term[] args() {
        return args;
    }

    public boolean unify(Term t, Trail trail) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            ((VariableTerm) t).bind(this, trail);
            return true;
        }
        // Functors are interned, so identity compares name and arity together; equal functors mean
        // equal argument counts, which keeps other[i] in range.
        if (!(t instanceof StructureTerm) || ((StructureTerm) t).functor != functor) {
            return false;
        }
        Term[] other = ((StructureTerm) t).args;
        for (int i = 0; i < args.length; i++) {
            // Stops at the first failing argument; bindings made by earlier arguments stay on the
            // trail for the caller to undo.
            if (!args[i].unify(other[i], trail)) {
                return false;
            }
        }
        return true;
    }

    Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
        Term[] a = new Term[args.length];
        for (int i = 0; i < a.length; i++) {
            a[i] = args[i].copy(engine, vars);
        }
        return new StructureTerm(functor, a);
    }

    int rank() {
        return 3;
    }

    int compareSameRank(Term t) {
        // A ListTerm also has rank 3, so it is compared as a structure with functor ListTerm.DOT
        // and the terms from pair() as its arguments.
        SymbolTerm f = t instanceof ListTerm ? ListTerm.DOT : ((StructureTerm) t).functor;
        Term[] b = t instanceof ListTerm ? ((ListTerm) t).pair() : ((StructureTerm) t).args;
        // Order is arity first, then name, then arguments left to right: f(a,b) sorts after g(a)
        // because 2 > 1.
        int d = Integer.compare(functor.arity(), f.arity());
        if (d == 0) {
            d = functor.name().compareTo(f.name());
        }
        for (int i = 0; d == 0 && i < args.length; i++) {
            d = args[i].compareTo(b[i]);
        }
        return d;
    }

    public boolean equals(Object o) {
        if (!(o instanceof Term) || !(((Term) o).dereference() instanceof StructureTerm)) {
            return false;
        }
        StructureTerm s = (StructureTerm) ((Term) o).dereference();
        return s.functor == functor && Arrays.equals(args, s.args);
    }

    public int hashCode() {
        return functor.hashCode() * 31 + Arrays.hashCode(args);
    }
}
