/*
 * Goal objects carry their arguments in fields. P1 to P4 each add one field, so P4 holds arg1 to
 * arg4.
 */
package com.googlecode.valnovik.lang;

/**
 * A goal built with its arguments and its continuation.
 */
public abstract class Predicate extends Operation {
    /**
     * The step that runs after this goal succeeds.
     */
    public Operation cont;

    public static abstract class P1 extends Predicate {
        public Term arg1;
    }

    public static abstract class P2 extends P1 {
        public Term arg2;
    }

    public static abstract class P3 extends P2 {
        public Term arg3;
    }

    public static abstract class P4 extends P3 {
        public Term arg4;
    }
}
