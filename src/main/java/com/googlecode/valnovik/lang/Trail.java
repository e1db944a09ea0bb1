package com.googlecode.valnovik.lang;

import java.util.ArrayList;

/**
 * The variables bound since each choice point, so backtracking can unbind them.
 */
public final class Trail {
    private final ArrayList<VariableTerm> bound = new ArrayList<VariableTerm>();

    void push(VariableTerm v) {
        bound.add(v);
    }

    int mark() {
        return bound.size();
    }

    /**
     * Unbinds newest first down to a value returned by mark(), removing the entries so the trail
     * shrinks back to that mark.
     */
    void undo(int mark) {
        for (int i = bound.size() - 1; i >= mark; i--) {
            bound.remove(i).val = null;
        }
    }
}
