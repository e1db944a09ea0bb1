/*
 * A 32-bit integer number term; doubleValue widens it for mixed arithmetic.
 */
package com.googlecode.valnovik.lang;

public final class IntegerTerm extends NumberTerm {
    private final int value;

    public IntegerTerm(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public double doubleValue() {
        return value;
    }

    /**
     * The other side is dereferenced first, so a variable bound to 3 equals 3, while a DoubleTerm
     * 3.0 does not.
     */
    public boolean equals(Object o) {
        return o instanceof Term && ((Term) o).dereference() instanceof IntegerTerm
            && ((IntegerTerm) ((Term) o).dereference()).value == value;
    }

    public int hashCode() {
        return value;
    }
}
