package com.googlecode.valnovik.lang;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;

/**
 * Evaluates an operand of an inline arithmetic goal. The compiler breaks expressions into one
 * goal per function, so an operand is a number by the time it is evaluated.
 */
public final class Arithmetic {
    private Arithmetic() {
    }

    public static NumberTerm evaluate(Term t) {
        // An operand may be a bound variable, so it is dereferenced first.
        t = t.dereference();
        if (t instanceof NumberTerm) {
            return (NumberTerm) t;
        }
        // An unbound operand is an instantiation error; any other non-number, such as a structure,
        // is a type error.
        if (t instanceof VariableTerm) {
            throw new BuiltinException("instantiation error");
        }
        throw new IllegalTypeException("evaluable", t);
    }
}
