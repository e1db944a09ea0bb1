package com.googlecode.valnovik.lang;

/**
 * One step of a goal: it runs on the engine and returns the step that comes next.
 */
public abstract class Operation {
    /**
     * A step returns the next step instead of calling it; once() loops over the returned steps.
     */
    public abstract Operation exec(Prolog engine);
}
