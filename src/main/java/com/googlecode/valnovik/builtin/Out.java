/*
 * Resolves the stream argument and writes text to it. An unbound variable gives an instantiation
 * error and any other non-stream gives a type error. An IOException from writing or flushing
 * becomes a BuiltinException carrying its message.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.IOException;
import java.io.Writer;

/** Writes text on the stream term of an output builtin. */
final class Out {
    private Out() {
    }

    static void print(Term stream, String text) {
        Term s = stream.dereference();
        if (s instanceof VariableTerm) {
            throw new BuiltinException("instantiation error");
        }
        if (!(s instanceof StreamTerm)) {
            throw new IllegalTypeException("stream", s);
        }
        Writer w = ((StreamTerm) s).writer();
        try {
            w.write(text);
            // Flushing on every call puts the text out before control returns to the calling
            // builtin.
            w.flush();
        } catch (IOException e) {
            throw new BuiltinException("i/o error: " + e.getMessage());
        }
    }
}
