/*
 * Tests the pl2am term utilities by calling each predicate by name on terms built with the a, s
 * and list helpers. Results come back through fresh variables made by var and read with
 * dereference. One case redirects standard error to check the message printed when list_to_conj0
 * meets an unbound goal.
 */
package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

class TermUtilitiesTest {
    private static final String PKG = "com.googlecode.valnovik.compiler.pl2am";
    private final Prolog engine = new Prolog();

    private static Term a(String name) {
        return SymbolTerm.intern(name);
    }

    private static Term s(String name, Term... args) {
        return new StructureTerm(SymbolTerm.intern(name, args.length), args);
    }

    private static Term list(Term... items) {
        Term t = SymbolTerm.intern("[]");
        for (int i = items.length - 1; i >= 0; i--)
            t = new ListTerm(items[i], t);
        return t;
    }

    private Term var() {
        return new VariableTerm(engine);
    }

    @Test
    void variablesCollectsEachVariableOnce() {
        Term x = var(), y = var(), vs = var();
        // Each newly seen variable goes to the front of the accumulator, so x, met first, ends up
        // last, and its second occurrence is skipped.
        assertTrue(engine.once(PKG, "variables", s("f", x, s("g", y, x), a("a")), list(), vs));
        assertEquals(list(y, x), vs.dereference());
    }

    @Test
    void flattenListFlattensNestedLists() {
        Term l = var();
        // The inner empty list contributes nothing, and the integer is kept as an element.
        Term nested = list(a("a"), list(a("b"), list(a("c"))), list(), new IntegerTerm(1));
        // list() is the closing tail of the difference list that starts at l.
        assertTrue(engine.once(PKG, "flatten_list", nested, l, list()));
        assertEquals(list(a("a"), a("b"), a("c"), new IntegerTerm(1)), l.dereference());
    }

    @Test
    void listToConj0JoinsGoals() {
        Term c = var();
        assertTrue(engine.once(PKG, "list_to_conj0", list(a("a"), a("b"), a("c")), c));
        // The conjunction nests to the right: a, (b, c).
        assertEquals(s(",", a("a"), s(",", a("b"), a("c"))), c.dereference());
    }

    @Test
    void listToConj0ReportsUnboundGoalAndFails() {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // The unbound second goal makes the predicate fail after printing its message.
            assertFalse(engine.once(PKG, "list_to_conj0", list(a("a"), var()), var()));
        } finally {
            System.setErr(old);
        }
        assertEquals("unbound variable is found", err.toString().trim());
    }

    @Test
    void listToStringJoinsAtomsAndNumbers() {
        Term str = var();
        // 12 contributes its digits, and the nested [c] contributes c. The result is a single
        // atom.
        assertTrue(engine.once(PKG, "list_to_string", list(a("ab"), new IntegerTerm(12), list(a("c"))), str));
        assertEquals(a("ab12c"), str.dereference());
    }

    @Test
    void modeExprChecksModeSymbols() {
        assertTrue(engine.once(PKG, "mode_expr", list(a(":"), a("+"), a("-"), a("?"))));
        // x is not one of the mode symbols, so the whole list is rejected.
        assertFalse(engine.once(PKG, "mode_expr", list(a("+"), a("x"))));
    }
}
