/*
 * Exercises the am2j register writers by calling each predicate by name with engine.once and
 * reading what it wrote into a StringWriter wrapped as a stream term. Register terms are built as
 * one-argument structures such as a(1), and lists are built as nested ListTerm cells ending in [].
 * The failing cases go through run, which swaps standard error for a buffer so the printed message
 * can be compared after the goal has failed.
 */
package com.googlecode.valnovik.compiler.am2j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

/** Issue 4: write_reg/2, write_reg_args/2, write_unify_w/3. */
class WriteRegTest {
    static final String PKG = "com.googlecode.valnovik.compiler.am2j";
    final Prolog engine = new Prolog();
    /**
     * Every write in a test lands here. JUnit creates a new instance for each test method, so the
     * buffer starts empty in each test.
     */
    final StringWriter text = new StringWriter();
    final StreamTerm out = new StreamTerm(text);

    /**
     * Builds kind(n) with functor kind/1; for example reg("ea", 3) gives ea(3).
     */
    static Term reg(String kind, int n) {
        return new StructureTerm(SymbolTerm.intern(kind, 1), new Term[] {new IntegerTerm(n)});
    }

    /**
     * Conses from the last item back to the first so the list keeps argument order: list(x, y) is
     * ListTerm(x, ListTerm(y, [])).
     */
    static Term list(Term... ts) {
        Term l = SymbolTerm.intern("[]");
        for (int i = ts.length - 1; i >= 0; i--) {
            l = new ListTerm(ts[i], l);
        }
        return l;
    }

    /** Runs the goal with standard error captured; returns the goal's result and the message. */
    boolean run(StringBuilder err, String name, Term... args) {
        // The original stream is put back in the finally block, so standard error is restored even
        // when once throws.
        PrintStream saved = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setErr(new PrintStream(bytes, true));
        try {
            return engine.once(PKG, name, args);
        } finally {
            System.setErr(saved);
            // Trimming drops the trailing line break. The text is appended rather than assigned,
            // so callers clear err between calls.
            err.append(bytes.toString().trim());
        }
    }

    @Test
    void writesEachRegisterKind() {
        // Mixes bare atoms with one-argument register structures, covering each kind the writer
        // accepts in this test.
        Term[] regs = {SymbolTerm.intern("cont"), SymbolTerm.intern("econt"), SymbolTerm.intern("engine"),
            SymbolTerm.intern("b0"), SymbolTerm.intern("trail"), reg("a", 1), reg("arg", 2), reg("ea", 3),
            reg("y", 4), reg("p", 5), SymbolTerm.intern("null"), SymbolTerm.intern("fail"), reg("s", 6)};
        for (Term r : regs) {
            assertTrue(engine.once(PKG, "write_reg", r, out));
            // The space keeps the outputs apart, so ea(3) shows as engine.r3 and fail shows as
            // Failure.fail_0 in the expected line.
            text.write(' ');
        }
        assertEquals("cont engine.cont engine engine.B0 engine.trail a1 arg2 engine.r3 y4 p5 null Failure.fail_0 s6 ",
            text.toString());
    }

    @Test
    void writesRegisterListWithCommas() {
        assertTrue(engine.once(PKG, "write_reg_args", list(reg("a", 1), reg("a", 2), reg("a", 3)), out));
        assertEquals("a1, a2, a3", text.toString());
    }

    @Test
    void writeUnifyWritesVariableCreationForUnifyVarOnly() {
        Term r = new VariableTerm(engine);
        Term unifyVar = new StructureTerm(SymbolTerm.intern("unify_var", 1), new Term[] {reg("a", 4)});
        assertTrue(engine.once(PKG, "write_unify_w", unifyVar, r, out));
        // unify_var binds the second argument of write_unify_w to its register, here a(4).
        assertEquals(reg("a", 4), r.dereference());
        // Twelve spaces of indent, then the platform line separator rather than a bare newline.
        assertEquals(" ".repeat(12) + "a4 = new VariableTerm(engine);" + System.lineSeparator(), text.toString());
        // Emptying the buffer lets the unify_val case be checked on its own.
        text.getBuffer().setLength(0);
        Term unifyVal = new StructureTerm(SymbolTerm.intern("unify_val", 1), new Term[] {reg("a", 5)});
        assertTrue(engine.once(PKG, "write_unify_w", unifyVal, new VariableTerm(engine), out));
        assertEquals("", text.toString());
    }

    @Test
    void unboundOrInvalidInputFailsWithMessage() {
        StringBuilder err = new StringBuilder();
        assertFalse(run(err, "write_unify_w", new VariableTerm(engine), new VariableTerm(engine), out));
        assertEquals("unbound variable is found", err.toString());
        err.setLength(0);
        assertFalse(run(err, "write_unify_w", SymbolTerm.intern("foo"), new VariableTerm(engine), out));
        assertEquals("foo is an invalid instruction", err.toString());
        err.setLength(0);
        assertFalse(run(err, "write_reg", new VariableTerm(engine), out));
        assertEquals("unbound register is found", err.toString());
        err.setLength(0);
        assertFalse(run(err, "write_reg", reg("x", 1), out));
        assertEquals("x(1) is an invalid register", err.toString());
        // None of the failing goals wrote anything to the output stream.
        assertEquals("", text.toString());
    }
}
