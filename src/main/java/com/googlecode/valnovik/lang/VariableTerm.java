/*
 * A logic variable: unbound while val is null, and bound by pointing val at another term, with
 * each binding pushed on a Trail so backtracking can reset it. Dereferencing follows the chain of
 * val links to the first unbound variable or non-variable.
 */
package com.googlecode.valnovik.lang;

import java.util.Map;

public final class VariableTerm extends Term {
    Term val;
    final int id;

    public VariableTerm(Prolog engine) {
        // Ids come from the engine's counter, so within one engine they give distinct _G names and
        // the standard order among variables; a null engine gives id 0.
        id = engine == null ? 0 : ++engine.varCount;
    }

    public void bind(Term t, Trail trail) {
        val = t;
        trail.push(this);
    }

    public Term dereference() {
        Term t = this;
        while (t instanceof VariableTerm && ((VariableTerm) t).val != null) {
            t = ((VariableTerm) t).val;
        }
        return t;
    }

    public boolean unify(Term t, Trail trail) {
        Term a = dereference();
        Term b = t.dereference();
        if (a == b) {
            return true;
        }
        if (a instanceof VariableTerm) {
            ((VariableTerm) a).bind(b, trail);
            return true;
        }
        // The dereferenced self is not a variable here, so that term's own unify decides.
        return a.unify(b, trail);
    }

    Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
        Term t = dereference();
        // A bound variable copies the term it is bound to, so a copy holds no bound variables.
        if (t != this) {
            return t.copy(engine, vars);
        }
        // The map makes repeated occurrences share one fresh variable: f(X,X) copies to
        // f(_G5,_G5).
        Term v = vars.get(this);
        if (v == null) {
            v = new VariableTerm(engine);
            vars.put(this, v);
        }
        return v;
    }

    int rank() {
        return 0;
    }

    int compareSameRank(Term t) {
        return Integer.compare(id, ((VariableTerm) t).id);
    }

    public boolean equals(Object o) {
        Term t = dereference();
        if (t != this) {
            return t.equals(o);
        }
        return o instanceof Term && ((Term) o).dereference() == this;
    }

    public int hashCode() {
        Term t = dereference();
        // Hash and equality follow the binding, so a variable's hash changes when it is bound or
        // unbound.
        return t != this ? t.hashCode() : System.identityHashCode(this);
    }
}
