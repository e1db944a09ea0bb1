/*
 * Checks the Java source that write_inline0 writes for goals it can inline, running it once with a
 * fresh variable and a StreamTerm over one StringWriter. Goal arguments are a(N) terms, which
 * appear as aN in the Java text. Output accumulates in the same writer across calls within a test,
 * so later expectations include earlier text.
 */
package com.googlecode.valnovik.compiler.am2j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

/** Issue 6: write_inline0/3 with write_if_fail/4, write_arith/5, write_arith/6, write_arith_compare/5. */
class WriteInline0Test {
    static final String PKG = "com.googlecode.valnovik.compiler.am2j";
    final Prolog engine = new Prolog();
    final StringWriter text = new StringWriter();

    /**
     * Gives an atom when there are no arguments, otherwise a compound whose arity is the argument
     * count.
     */
    static Term t(String f, Term... args) {
        return args.length == 0 ? SymbolTerm.intern(f) : new StructureTerm(SymbolTerm.intern(f, args.length), args);
    }

    static Term a(int n) {
        return t("a", new IntegerTerm(n));
    }

    boolean run(Term goal) {
        return engine.once(PKG, "write_inline0", goal, new VariableTerm(engine), new StreamTerm(text));
    }

    String write(Term goal) {
        assertTrue(run(goal));
        return text.toString();
    }

    @Test
    void typeTestDereferencesThenTestsTheClass() {
        // var/1 becomes a dereference of the register and then a class test that fails the clause.
        assertEquals("        a1 = a1.dereference();\n"
            + "        if (! (a1 instanceof VariableTerm)) return engine.fail();\n", write(t("var", a(1))));
    }

    @Test
    void termComparisonUsesStandardOrder() {
        // '$term_less_than' compiles to compareTo, the standard order defined on Term.
        assertEquals("        if (! (a1.compareTo(a2) < 0)) return engine.fail();\n",
            write(t("$term_less_than", a(1), a(2))));
    }

    @Test
    void arithmeticFunctionsUnifyTheResultAndTagErrors() {
        assertTrue(run(t("$add", a(1), a(2), a(3))));
        // The expected text covers both goals because the $add run and the $floor write share the
        // writer; each arithmetic goal is wrapped so a BuiltinException records this goal before
        // it is rethrown.
        assertEquals("        try {\n"
            + "            if (! a3.unify(Arithmetic.evaluate(a1).add(Arithmetic.evaluate(a2)), engine.trail)) return engine.fail();\n"
            + "        } catch (BuiltinException e) { e.goal = this; throw e; }\n"
            + "        try {\n"
            + "            if (! a3.unify(Arithmetic.evaluate(a1).floor(), engine.trail)) return engine.fail();\n"
            + "        } catch (BuiltinException e) { e.goal = this; throw e; }\n",
            write(t("$floor", a(1), a(3))));
    }

    // These lines were checked to compile in an Operation of this runtime.
    @Test
    void arithmeticComparison() {
        assertEquals("        try {\n"
            + "            if (! (Arithmetic.evaluate(a1).arithCompareTo(Arithmetic.evaluate(a2)) <= 0)) return engine.fail();\n"
            + "        } catch (BuiltinException e) { e.goal = this; throw e; }\n",
            write(t("$less_or_equal", a(1), a(2))));
    }

    @Test
    void noInlineGoalFails() {
        // A goal that is not inlined fails and writes nothing, even a control atom like true.
        assertFalse(run(t("foo", a(1))));
        assertFalse(run(t("true")));
        assertEquals("", text.toString());
    }
}
