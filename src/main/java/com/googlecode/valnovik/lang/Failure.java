package com.googlecode.valnovik.lang;

/**
 * The step that fails at once, for the indexing slots that no clause takes.
 */
public final class Failure {
    /**
     * It has no state, so this one instance serves every predicate.
     */
    public static final Operation fail_0 = new Operation() {
        public Operation exec(Prolog engine) {
            return engine.fail();
        }
    };

    private Failure() {
    }
}
