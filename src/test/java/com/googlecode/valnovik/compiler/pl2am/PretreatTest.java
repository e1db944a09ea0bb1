package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.TermText;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class PretreatTest {
    static final String PKG = "com.googlecode.valnovik.compiler.pl2am";
    final Prolog engine = new Prolog();
    final Term x = var(), y = var(), a = var(), b = var(), body = var();

    Term var() {
        return new VariableTerm(engine);
    }

    static Term s(String f, Term... args) {
        return args.length == 0 ? SymbolTerm.intern(f) : new StructureTerm(SymbolTerm.intern(f, args.length), args);
    }

    static Term i(int n) {
        return new IntegerTerm(n);
    }

    /** The term written by writeq, its variables named A, B, ... in order. */
    String text(Term t) {
        assertTrue(engine.once("com.googlecode.valnovik.builtin", "numbervars", t, i(0), var()));
        return TermText.of(t, true);
    }

    @Test
    void bodyGoals() {
        // (!, foo(X), true, X == Y): a control goal, a user goal and a builtin.
        Term goal = s(",", s("!"), s(",", s("foo", x), s(",", s("true"), s("==", x, y))));
        Term cut = var();
        assertTrue(engine.once(PKG, "pretreat_body0", goal, cut, body, s("[]")));
        assertEquals("f('$cut'(A),['$cut'(A),foo(B),'$equality_of_term'(B,C)])", text(s("f", cut, body)));
    }

    @Test
    void comparisons() {
        assertTrue(engine.once(PKG, "pretreat_builtin", s("@<", x, y), body, s("[]")));
        assertEquals("['$term_less_than'(A,B)]", text(body));
        Term body2 = var();
        assertTrue(engine.once(PKG, "pretreat_builtin", s("<", s("+", a, i(1)), b), body2, s("[]")));
        assertEquals("['$add'(A,1,B),'$less_than'(B,C)]", text(body2));
    }

    @Test
    void isExpression() {
        Term goal = s("is", x, s("*", s("+", a, i(1)), b));
        assertTrue(engine.once(PKG, "pretreat_builtin", goal, body, s("[]")));
        assertEquals("f(A,B,C,['$add'(B,1,D),'$multiply'(D,C,E),'$unify'(A,E)])", text(s("f", x, a, b, body)));
    }

    @Test
    void notArithmetic() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            Term goal = s("is", x, s("+", s("foo"), i(1)));
            assertFalse(engine.once(PKG, "pretreat_builtin", goal, var(), s("[]")));
            // The goal is left as a call.
            assertTrue(engine.once(PKG, "pretreat_body0", goal, var(), body, s("[]")));
        } finally {
            System.setErr(err);
        }
        assertEquals("foo is not an arithmetic expression", out.toString().lines().findFirst().orElse(""));
        assertEquals("[A is foo+1]", text(body));
    }
}
