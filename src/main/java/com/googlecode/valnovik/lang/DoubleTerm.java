/*
 * A float number; equality and hashing follow Double.compare, so NaN equals NaN while 0.0 and -0.0
 * differ.
 */
package com.googlecode.valnovik.lang;

public final class DoubleTerm extends NumberTerm {
    private final double value;

    public DoubleTerm(double value) {
        this.value = value;
    }

    public double doubleValue() {
        return value;
    }

    /**
     * An IntegerTerm of the same value is not equal to this.
     */
    public boolean equals(Object o) {
        return o instanceof Term && ((Term) o).dereference() instanceof DoubleTerm
            && Double.compare(((DoubleTerm) ((Term) o).dereference()).value, value) == 0;
    }

    public int hashCode() {
        return Double.hashCode(value);
    }
}
