/*
 * A stream argument unifies only with itself or with an unbound variable, and it copies as itself.
 */
package com.googlecode.valnovik.lang;

import java.io.Writer;
import java.util.Map;

/** The stream argument of the output builtins: a term that wraps a java.io.Writer. */
public final class StreamTerm extends Term {
    private final Writer writer;

    public StreamTerm(Writer writer) {
        this.writer = writer;
    }

    public Writer writer() {
        return writer;
    }

    public boolean unify(Term t, Trail trail) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            ((VariableTerm) t).bind(this, trail);
            return true;
        }
        // Identity decides, not the writer: two terms that wrap one writer do not unify.
        return t == this;
    }

    Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
        return this;
    }

    int rank() {
        return 2;
    }

    int compareSameRank(Term t) {
        // Streams order by their hashCode values; against any other kind, this side is reported as
        // greater.
        return t instanceof StreamTerm ? Integer.compare(hashCode(), t.hashCode()) : 1;
    }
}
