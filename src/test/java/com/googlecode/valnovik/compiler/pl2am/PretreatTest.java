/*
 * Checks how pl2am rewrites clause bodies. Control, user and builtin goals become internal '$'
 * goals, and comparisons and is/2 expressions are flattened into chains of arithmetic goals with
 * fresh intermediate variables. Results are compared as text: text runs numbervars and then writes
 * the term quoted, so variables read A, B, ... in order of first appearance. One test takes the
 * chain on through am2j's write_inline0, after turning variables and numbers into register terms,
 * and checks the Java it prints. Another captures standard error to see a non-arithmetic operand
 * reported.
 */
package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.Terms;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.NumberTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.TermText;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

/** Issue 10: pretreat_body0/4, pretreat_builtin/3, pretreat_is/4, pretreat_is0/4, precompile_is/4. */
class PretreatTest {
    static final String PKG = "com.googlecode.valnovik.compiler.pl2am";
    /**
     * Used as the closing tail of each difference list.
     */
    static final Term NIL = SymbolTerm.intern("[]");
    /**
     * The a/1 functor marks a register, and registers stops descending when it meets one.
     */
    static final SymbolTerm A = SymbolTerm.intern("a", 1);
    final Prolog engine = new Prolog();
    final Terms t = new Terms(engine);

    /** The term as writeq writes it, its variables named A, B, ... in order. */
    String text(Term term) {
        // numbervars binds the term's variables in place, so a term stays named once it has been
        // printed. The _ discards the final count.
        assertTrue(engine.once("com.googlecode.valnovik.builtin", "numbervars", term, new IntegerTerm(0), t.parse("_")));
        return TermText.of(term, true);
    }

    @Test
    void bodyOfControlUserAndBuiltinGoals() {
        Term goal = t.parse("(!, foo(X), true, X == Y)");
        assertTrue(engine.once(PKG, "pretreat_body0", goal, t.parse("Cut"), t.parse("Body"), NIL));
        // The first argument of f shows Cut bound to '$cut'(A), which also heads the body. true
        // disappears, and == becomes '$equality_of_term'.
        assertEquals("f('$cut'(A),['$cut'(A),foo(B),'$equality_of_term'(B,C)])", text(t.parse("f(Cut, Body)")));
    }

    @Test
    void termAndArithmeticComparisons() {
        assertTrue(engine.once(PKG, "pretreat_builtin", t.parse("X @< Y"), t.parse("B1"), NIL));
        // X + 1 is computed into a fresh variable first, and that variable is then compared with
        // Y.
        assertTrue(engine.once(PKG, "pretreat_builtin", t.parse("X + 1 < Y"), t.parse("B2"), NIL));
        assertEquals("f(['$term_less_than'(A,B)],['$add'(A,1,C),'$less_than'(C,B)])", text(t.parse("f(B1, B2)")));
    }

    @Test
    void isExpressionBecomesArithmeticGoals() {
        assertTrue(engine.once(PKG, "pretreat_builtin", t.parse("X is (A + 1) * B"), t.parse("Body"), NIL));
        // (A + 1) * B becomes an add into D, a multiply into E, and finally a unify of X with E.
        assertEquals("f(A,B,C,['$add'(B,1,D),'$multiply'(D,C,E),'$unify'(A,E)])", text(t.parse("f(X, A, B, Body)")));
    }

    /** Variables become the registers a(1), a(2), ... and numbers the constants s(1), ... */
    Term registers(Term x, int[] n) {
        if (x.dereference() instanceof VariableTerm) {
            ((VariableTerm) x.dereference()).bind(new StructureTerm(A, new Term[] {new IntegerTerm(++n[0])}), engine.trail);
        }
        x = x.dereference();
        if (x instanceof NumberTerm) {
            return new StructureTerm(SymbolTerm.intern("s", 1), new Term[] {new IntegerTerm(++n[1])});
        } else if (x instanceof StructureTerm && !A.equals(((StructureTerm) x).functor())) {
            // Cloning leaves the original argument array untouched while the copy is rewritten.
            Term[] args = ((StructureTerm) x).args().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = registers(args[i], n);
            }
            return new StructureTerm(((StructureTerm) x).functor(), args);
        }
        return x;
    }

    @Test
    void isGoalsTranslateToJava() {
        assertTrue(engine.once(PKG, "pretreat_body0", t.parse("X is A * 2 + 1"), t.parse("_"), t.parse("Body"), NIL));
        StringWriter java = new StringWriter();
        // Worked through A * 2 + 1: the first goal maps A to a1, 2 to s1 and the product to a2.
        // The second maps 1 to s2 and the sum to a3. The last maps X to a4, giving the three
        // statements expected below.
        int[] n = {0, 0};
        // Walks the list cells until the tail is no longer a ListTerm.
        for (Term l = t.var("Body").dereference(); l instanceof ListTerm; l = ((ListTerm) l).cdr().dereference()) {
            Term goal = registers(((ListTerm) l).car(), n);
            // The goal's text serves as the failure message, so a goal that write_inline0 rejects
            // is named in the report.
            assertTrue(engine.once("com.googlecode.valnovik.compiler.am2j", "write_inline0", goal, t.parse("_"),
                new StreamTerm(java)), goal.toString());
        }
        assertEquals("        try {\n"
            + "            if (! a2.unify(Arithmetic.evaluate(a1).multiply(Arithmetic.evaluate(s1)), engine.trail)) return engine.fail();\n"
            + "        } catch (BuiltinException e) { e.goal = this; throw e; }\n"
            + "        try {\n"
            + "            if (! a3.unify(Arithmetic.evaluate(a2).add(Arithmetic.evaluate(s2)), engine.trail)) return engine.fail();\n"
            + "        } catch (BuiltinException e) { e.goal = this; throw e; }\n"
            + "        if (! a4.unify(a3, engine.trail)) return engine.fail();\n", java.toString());
    }

    @Test
    void notArithmeticIsReportedAndLeftAsACall() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            // pretreat_builtin fails on foo + 1 and prints the message. pretreat_body0 still
            // succeeds and keeps the goal as a plain call.
            assertFalse(engine.once(PKG, "pretreat_builtin", t.parse("X is foo + 1"), t.parse("_"), NIL));
            assertTrue(engine.once(PKG, "pretreat_body0", t.parse("X is foo + 1"), t.parse("_"), t.parse("Body"), NIL));
        } finally {
            System.setErr(err);
        }
        // Only the first line of standard error is compared.
        assertEquals("foo is not an arithmetic expression", out.toString().lines().findFirst().orElse(""));
        assertEquals("[A is foo+1]", text(t.var("Body")));
    }

    @Test
    void isOfAVariableIsLeftAsACall() {
        assertTrue(engine.once(PKG, "pretreat_body0", t.parse("X is Y"), t.parse("_"), t.parse("Body"), NIL));
        // An is/2 whose right side is a variable stays as a call.
        assertEquals("[A is B]", text(t.var("Body")));
    }
}
