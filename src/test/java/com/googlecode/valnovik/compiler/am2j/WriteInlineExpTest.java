/*
 * Checks the Java expression text that write_inline_exp produces from nested terms describing an
 * expression, indented by the given tab count and written to a shared StringWriter. Registers are
 * kind(N) terms, printed as the kind followed by the number.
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
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

/** Issue 5: write_inline_exp/3. */
class WriteInlineExpTest {
    static final String PKG = "com.googlecode.valnovik.compiler.am2j";
    final Prolog engine = new Prolog();
    final StringWriter text = new StringWriter();
    final StreamTerm out = new StreamTerm(text);

    static Term t(String f, Term... args) {
        return args.length == 0 ? SymbolTerm.intern(f) : new StructureTerm(SymbolTerm.intern(f, args.length), args);
    }

    /**
     * reg("a", 1) is a(1), which is written as a1.
     */
    static Term reg(String kind, int n) {
        return t(kind, new IntegerTerm(n));
    }

    /**
     * Builds a proper list from the end, ending in [].
     */
    static Term list(Term... ts) {
        Term l = SymbolTerm.intern("[]");
        for (int i = ts.length - 1; i >= 0; i--) {
            l = new ListTerm(ts[i], l);
        }
        return l;
    }

    String write(Term exp, int tab) {
        assertTrue(engine.once(PKG, "write_inline_exp", exp, new IntegerTerm(tab), out));
        return text.toString();
    }

    @Test
    void writesNestedExpression() {
        // op with one operand writes the operator, a space and then the operand, as in "! (a1
        // instanceof VariableTerm)".
        Term notVar = t("op", t("!"), t("instanceof", reg("a", 1), t("VariableTerm")));
        Term notList = t("op", t("!"), t("instanceof", reg("a", 1), t("ListTerm")));
        Term cast = t("cast", t("IntegerTerm"), reg("y", 2));
        // paren wraps its expression in parentheses, and cast writes (Type) before the register.
        Term exp = t("op", t("||"), t("paren", t("op", t("&&"), notVar, notList)), t("op", t("=="), cast, t("cont")));
        // The tab of 4 appears as four leading spaces.
        assertEquals("    (! (a1 instanceof VariableTerm) && ! (a1 instanceof ListTerm))"
            + " || ((IntegerTerm) y2) == cont", write(exp, 4));
    }

    @Test
    void writesListAndMethodCalls() {
        Term exp = list(t("equals", reg("a", 1), reg("s", 2)),
            t("call", t("evaluate", reg("a", 3)), t("add"), list(reg("p", 4), new IntegerTerm(5))));
        // A list is written as comma-separated expressions; evaluate becomes Arithmetic.evaluate,
        // and call appends the method with its list of arguments.
        assertEquals("a1.equals(s2), Arithmetic.evaluate(a3).add(p4, 5)", write(exp, 0));
    }

    @Test
    void unboundExpressionFails() {
        // An unbound expression fails without writing anything.
        assertFalse(engine.once(PKG, "write_inline_exp", new VariableTerm(engine), new IntegerTerm(0), out));
        assertEquals("", text.toString());
    }
}
