/*
 * Implements choose/2 as Operation objects in the form the engine runs. exec loads the arguments
 * into r1 and r2, saves the continuation, records B0 with setB0, and dispatches on the first
 * argument with switch_on_term. An unbound first argument goes to v0, which tries c1, then c2
 * through v1, then c3 through v2, keeping alternatives for backtracking. An atom goes to c3 alone.
 * Each clause unifies r1 with its key, and on success returns engine.cont to carry on with the
 * caller.
 */
package com.googlecode.valnovik.lang;

/**
 * Test predicate, written as the compiler writes clauses:
 * choose(a, C) :- C == stop, !, fail.   choose(a, one).   choose(b, two).   choose(c, _).
 * (clause 1 also takes C = one). An atom first argument goes straight to clause 3.
 */
final class PRED_choose_2 extends Predicate.P2 {
    static final SymbolTerm A = SymbolTerm.intern("a");
    static final SymbolTerm B = SymbolTerm.intern("b");
    static final SymbolTerm C = SymbolTerm.intern("c");
    static final SymbolTerm STOP = SymbolTerm.intern("stop");
    static final Operation c1 = clause(A, SymbolTerm.intern("one"));
    static final Operation c2 = clause(B, SymbolTerm.intern("two"));
    /**
     * A null check leaves the second argument unconstrained.
     */
    static final Operation c3 = clause(C, null);
    static final Operation v1 = new Operation() {
        public Operation exec(Prolog engine) {
            return engine.retry(c2, v2);
        }
    };
    static final Operation v2 = new Operation() {
        public Operation exec(Prolog engine) {
            return engine.trust(c3);
        }
    };
    static final Operation v0 = new Operation() {
        public Operation exec(Prolog engine) {
            // Tries c1 first, with v1 as the alternative to resume on backtracking.
            return engine.jtry2(c1, v1);
        }
    };

    PRED_choose_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.cont = cont;
        engine.setB0();
        // v0 receives the unbound case and c3 the atom case. The other four targets are
        // Failure.fail_0.
        return engine.switch_on_term(v0, Failure.fail_0, Failure.fail_0, c3, Failure.fail_0, Failure.fail_0);
    }

    private static Operation clause(SymbolTerm key, SymbolTerm check) {
        return new Operation() {
            public Operation exec(Prolog engine) {
                // Binding an unbound r1 to the key goes on the trail, so backtracking into the
                // next clause undoes it.
                if (!key.unify(engine.r1, engine.trail)) {
                    return engine.fail();
                }
                // Only clause a checks for stop. neckCut removes the remaining alternatives before
                // failing, so the whole call fails with nothing bound.
                if (key == A && engine.r2.dereference() == STOP) {
                    engine.neckCut();
                    return engine.fail();
                }
                // A non-null check must unify with r2. For example, c2 succeeds for choose(b, two)
                // and fails for choose(b, one).
                return check == null || check.unify(engine.r2, engine.trail) ? engine.cont : engine.fail();
            }
        };
    }
}
