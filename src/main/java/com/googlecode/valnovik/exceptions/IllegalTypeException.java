package com.googlecode.valnovik.exceptions;

import com.googlecode.valnovik.lang.Term;

/**
 * A term of the wrong type where a builtin or a clause needs the named one.
 */
public class IllegalTypeException extends BuiltinException {
    public IllegalTypeException(String type, Term culprit) {
        // The message names the expected type and the culprit's toString().
        super("type error: " + type + " expected, found " + culprit);
    }
}
