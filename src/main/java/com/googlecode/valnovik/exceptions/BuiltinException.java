package com.googlecode.valnovik.exceptions;

import com.googlecode.valnovik.lang.Operation;

/**
 * An error raised by a builtin or by arithmetic. The clause that called it sets goal before it
 * passes the exception on.
 */
public class BuiltinException extends RuntimeException {
    /**
     * Null until the clause that catches the exception sets it.
     */
    public Operation goal;

    public BuiltinException(String message) {
        super(message);
    }
}
