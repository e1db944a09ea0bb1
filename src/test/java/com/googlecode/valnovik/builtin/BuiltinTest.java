/*
 * Tests builtin predicates by calling each once through the engine, with arguments read from text
 * by one shared Terms reader. Because the reader keeps named variables across parses, a variable
 * named in a run call can be read back afterwards with quoted, which shows its binding as writeq
 * would. Each test gets a new instance, so each has its own engine and reader.
 */
package com.googlecode.valnovik.builtin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.Terms;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.TermText;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class BuiltinTest {
    private final Prolog engine = new Prolog();
    private final Terms terms = new Terms(engine);
    private final String pkg = "com.googlecode.valnovik.builtin";

    private boolean run(String name, String... args) {
        Term[] a = new Term[args.length];
        for (int i = 0; i < a.length; i++) {
            a[i] = terms.parse(args[i]);
        }
        // Calls predicate name of pkg once with the parsed arguments and reports whether it
        // succeeded.
        return engine.once(pkg, name, a);
    }

    private String quoted(String var) {
        return TermText.of(terms.var(var), true);
    }

    @Test
    void functorBothWaysAndTypeError() {
        assertTrue(run("functor", "T", "point", "2"));
        // functor(T, point, 2) builds point/2 with fresh unbound arguments whose _G ids depend on
        // the engine's counter, hence the pattern.
        assertTrue(quoted("T").matches("point\\(_G\\d+,_G\\d+\\)"));
        assertTrue(run("functor", "foo(a, b, c)", "N", "A"));
        assertEquals("foo/3", quoted("N") + "/" + quoted("A"));
        assertTrue(run("functor", "[x]", "D", "_"));
        // The functor name of a list cell is '.', which writeq quotes.
        assertEquals("'.'", quoted("D"));
        // An arity that is not an integer raises a type error rather than failing.
        assertThrows(IllegalTypeException.class, () -> run("functor", "_", "f", "two"));
    }

    @Test
    void univBothWaysAndTypeError() {
        assertTrue(run("$univ", "f(a, X)", "L"));
        // X stays unbound and prints as _G followed by its id, so the id is replaced to keep the
        // expected text fixed.
        assertEquals("[f,a,X]", terms.parse("L").toString().replaceAll("_G\\d+", "X"));
        assertTrue(run("$univ", "G", "[g, 1, [b]]"));
        assertEquals("g(1,[b])", quoted("G"));
        // A list whose head is not an atom cannot form a term and raises a type error.
        assertThrows(IllegalTypeException.class, () -> run("$univ", "_", "[1, 2]"));
    }

    @Test
    void writeqQuotesAtomsAndWritesOperators() {
        StringWriter out = new StringWriter();
        Term t = terms.parse("['hello world', [], '$cut'(a), 'A', (a :- b, c), 1 + 2 * 3, (1 + 2) * 3, - (1), - a, f(',')]");
        assertTrue(engine.once(pkg, "writeq", new StreamTerm(out), t));
        // Shows quoting of atoms with a space, a '$' or a capital, parentheses around the 1200
        // clause inside a 999 list element, and the "- 1" spacing that keeps -(1) apart from the
        // number -1.
        assertEquals("['hello world',[],'$cut'(a),'A',(a:-b,c),1+2*3,(1+2)*3,- 1,-a,f(',')]", out.toString());
        Term v = terms.parse("f(X, Y, X)");
        // numbervars binds X and Y to '$VAR'(0) and '$VAR'(1), which write prints as A and B.
        assertTrue(engine.once(pkg, "numbervars", v, new IntegerTerm(0), new VariableTerm(engine)));
        assertTrue(engine.once(pkg, "write", new StreamTerm(out), v));
        assertTrue(out.toString().endsWith("f(A,B,A)"));
        // a symbolic infix operator is kept apart from a right operand that would join its name
        StringWriter ops = new StringWriter();
        // Each expected gap below is a space that keeps the operator's symbols from joining the
        // operand's; y-a and 2-f need none.
        Term o = terms.parse("(a = -1, a < -2, b is a - -3, 1 - (- 1), x = \\+, y - a, 2 - f)");
        assertTrue(engine.once(pkg, "writeq", new StreamTerm(ops), o));
        assertEquals("a= -1,a< -2,b is a- -3,1- - 1,x= \\+,y-a,2-f", ops.toString());
        // and from a left operand that would join it
        assertEquals("= /2", TermText.of(terms.parse("(=) / 2"), true));
    }

    @Test
    void clauseFindsEachStoredFactInTurn() {
        // The qualified and unqualified asserts reach the same predicate, as the clause calls
        // below show.
        assertTrue(run("assert", "user:f(a)"));
        assertTrue(run("assert", "f(b)"));
        // The first fact matches, so X is a and the body of a fact is true.
        assertTrue(run("clause", "user:f(X)", "B"));
        assertEquals("a true", quoted("X") + " " + quoted("B"));
        // f(a) does not unify, so clause/2 backtracks into the second fact
        assertTrue(run("clause", "f(b)", "true"));
        assertFalse(run("clause", "f(c)", "_"));
    }

    @Test
    void expandTermTranslatesGrammarRules() {
        assertTrue(run("expand_term", "(greeting --> [hello], name(N), {write(N)}, !)", "C"));
        Term c = terms.var("C");
        assertTrue(engine.once(pkg, "numbervars", c, new IntegerTerm(0), new VariableTerm(engine)));
        // After numbervars names the difference-list variables, the terminal list becomes a
        // unification, the nonterminal gets two extra arguments, and the {} goal runs without
        // threading the input.
        assertEquals("greeting(A,B):-A=[hello|C],name(D,C,E),(write(D),E=F),!,F=B", quoted("C"));
        assertTrue(run("expand_term", "foo(x)", "Same"));
        // A term that is not a grammar rule comes back unchanged.
        assertEquals("foo(x)", quoted("Same"));
    }

    /**
     * Expands into a fresh variable and names its variables, so each expectation is a fixed
     * string.
     */
    private String expanded(Term rule) {
        Term c = new VariableTerm(engine);
        assertTrue(engine.once(pkg, "expand_term", rule, c));
        assertTrue(engine.once(pkg, "numbervars", c, new IntegerTerm(0), new VariableTerm(engine)));
        return TermText.of(c, true);
    }

    @Test
    void expandTermTranslatesControlConstructsAndPushback() {
        assertEquals("s(A,B):-a(A,B);b(A,B)", expanded(terms.parse("(s --> (a ; b))")));
        // Built by hand because the reader turns '|' into ';'; the expansion gives the same clause
        // for both.
        Term bar = new StructureTerm(SymbolTerm.intern("|", 2), new Term[] {terms.parse("a"), terms.parse("b")});
        Term rule = new StructureTerm(SymbolTerm.intern("-->", 2), new Term[] {terms.parse("s"), bar});
        assertEquals("s(A,B):-a(A,B);b(A,B)", expanded(rule));
        assertEquals("s(A,B):-a(A,C)->b(C,B);c(A,B)", expanded(terms.parse("(s --> (a -> b ; c))")));
        // \+ consumes no input, so the list after it is unified with the one before it (A=D).
        assertEquals("s(A,B):-(\\+a(A,C),A=D),b(D,B)", expanded(terms.parse("(s --> \\+ a, b)")));
        // The pushback list [x] is put back in front of the input that remains after a.
        assertEquals("s(A,B):-a(A,C),B=[x|C]", expanded(terms.parse("(s, [x] --> a)")));
        assertEquals("s(A,B):-m:a(A,B)", expanded(terms.parse("(s --> m:a)")));
        // A variable body is called at run time through phrase/3.
        assertEquals("s(A,B):-phrase(C,A,B)", expanded(terms.parse("(s --> X)")));
    }

    @Test
    void systemPredicateKnowsBuiltinsAndControl() {
        // Builtins and control constructs such as ','/2 count as system predicates; a user name
        // like foo does not.
        assertTrue(run("system_predicate", "functor(_, _, _)"));
        assertTrue(run("system_predicate", "(a, b)"));
        assertFalse(run("system_predicate", "foo(x)"));
    }
}
