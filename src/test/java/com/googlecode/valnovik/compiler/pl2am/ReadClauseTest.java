/*
 * Tests assert_clause and preprocess, which take a clause read by the compiler and store facts,
 * grammar rules and directives in its package. stored queries the builtin clause/2 with a
 * package-qualified head to see what was kept. run parses its arguments through a shared Terms, so
 * assertVar can read variables back by name. With the pl2am_flag(ed) fact present, preprocess
 * moves disjunctions into generated predicates and stores their clauses, which engine.clauses
 * returns in order.
 */
package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.googlecode.valnovik.Terms;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

class ReadClauseTest {
    private static final String PKG = "com.googlecode.valnovik.compiler.pl2am";
    private final Prolog engine = new Prolog();
    private final Terms terms = new Terms(engine);

    private boolean run(String name, String... args) {
        Term[] a = new Term[args.length];
        for (int i = 0; i < args.length; i++)
            a[i] = terms.parse(args[i]);
        return engine.once(PKG, name, a);
    }

    private boolean stored(String head, String body) {
        // The head is qualified with the package, so only clauses stored in the compiler's package
        // are found. The body is unified with the given text.
        return engine.once("com.googlecode.valnovik.builtin", "clause", terms.parse("'" + PKG + "':" + head), terms.parse(body));
    }

    private void assertVar(String expected, String var) {
        assertEquals(terms.parse(expected), terms.var(var).dereference());
    }

    @Test
    void storesAFactAndSkipsEndOfFile() {
        assertTrue(run("assert_clause", "likes(mary, wine)"));
        // end_of_file succeeds but nothing is stored for it, as the last assertion checks.
        assertTrue(run("assert_clause", "end_of_file"));
        assertTrue(stored("likes(X, Y)", "B"));
        assertVar("wine", "Y");
        assertVar("true", "B");
        assertFalse(stored("end_of_file", "_"));
    }

    @Test
    void storesAGrammarRuleExpanded() {
        assertTrue(run("assert_clause", "greeting --> [hello], name"));
        assertTrue(stored("greeting(S0, S)", "Body"));
        Term body = terms.var("Body").dereference();
        // Unifying rather than comparing for equality lets the generated variables stand for S0, S
        // and S1. The body text is the failure message.
        assertTrue(terms.parse("(S0 = [hello|S1], name(S1, S))").unify(body, engine.trail), body.toString());
    }

    @Test
    void packageDirectiveIsSeenByLocalizeMeta() {
        // After this directive, localize_meta qualifies goals with my.pkg.
        assertTrue(run("assert_clause", ":- package 'my.pkg'"));
        assertTrue(run("localize_meta", "[foo(X)]", "R"));
        assertVar("['my.pkg':foo(X)]", "R");
    }

    @Test
    void metaPredicateDeclarationIsSeenByLocalizeMetaGoal() {
        // One directive declares two predicates, and each is stored with its own spec list.
        assertTrue(run("assert_clause", ":- meta_predicate twice(:, ?), once2(:)"));
        assertTrue(run("localize_meta_goal", "twice(go, N)", "p", "G"));
        assertVar("twice(p:go, N)", "G");
        assertTrue(stored("meta_predicates(once2, A, Specs)", "_"));
        assertVar("[:]", "Specs");
    }

    @Test
    void declarationsAreStoredAsTheOtherPredicatesReadThem() {
        // seen/2 is stored as dynamic_predicates(seen, 2).
        assertTrue(run("assert_clause", ":- dynamic counter/1, seen/2"));
        assertTrue(run("assert_clause", ":- public main/0"));
        // 'java.util.*' is stored as the package 'java.util' paired with *.
        assertTrue(run("assert_clause", ":- import 'java.util.*'"));
        assertTrue(stored("dynamic_predicates(seen, DA)", "_"));
        assertVar("2", "DA");
        assertTrue(stored("public_predicates(main, PA)", "_"));
        assertTrue(stored("import_package(P, Q)", "_"));
        assertVar("'java.util'", "P");
        assertVar("*", "Q");
    }

    @Test
    void anyOtherDirectiveIsRunAsAGoal() {
        assertTrue(run("assert_clause", ":- assert(cached(1))"));
        // The lookup has no package prefix: the asserted goal ran as given.
        assertTrue(engine.once("com.googlecode.valnovik.builtin", "clause", terms.parse("cached(C)"), terms.parse("true")));
        assertVar("1", "C");
    }

    @Test
    void unsupportedDeclarationIsReportedAndNotStored() {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // assert_clause still succeeds, printing a message instead of storing anything.
            assertTrue(run("assert_clause", ":- multifile(foo/1)"));
        } finally {
            System.setErr(old);
        }
        assertEquals("multifile is not supported by pl2am", err.toString().trim());
        assertFalse(stored("multifile(_)", "_"));
    }

    @Test
    void preprocessKeepsDisjunctionsWithoutTheFlag() {
        // Without pl2am_flag(ed), the disjunction stays in the body.
        assertTrue(run("preprocess", "(p(X) :- q(X) ; r(X))", "C"));
        assertVar("(p(X) :- q(X) ; r(X))", "C");
    }

    @Test
    void preprocessMovesDisjunctionsToNewPredicatesWithTheFlag() {
        // This fact in the compiler's package turns on moving disjunctions.
        assertTrue(engine.once("com.googlecode.valnovik.builtin", "assert", terms.parse("'" + PKG + "':pl2am_flag(ed)")));
        assertTrue(run("preprocess", "(p(X) :- a, (X = 1 -> b ; c ; d(X)))", "C"));
        // The disjunction is replaced by a call to '$dummy_1_p', which receives X.
        assertVar("(p(X) :- a, '$dummy_1_p'(X))", "C");
        List<Term> branches = engine.clauses(SymbolTerm.intern(PKG), SymbolTerm.intern("$dummy_1_p", 1));
        // One clause per branch, in branch order. The if-then branch gets a cut after its
        // condition, and the branch that does not use X leaves that argument anonymous.
        String[] expected = {"('$dummy_1_p'(A) :- A = 1, !, b)", "('$dummy_1_p'(_) :- c)", "('$dummy_1_p'(B) :- d(B))"};
        assertEquals(expected.length, branches.size());
        for (int i = 0; i < expected.length; i++)
            assertTrue(terms.parse(expected[i]).unify(branches.get(i), engine.trail), branches.get(i).toString());
    }

    @Test
    void preprocessMovesTheDisjunctionOfAGrammarRuleWithTheFlag() {
        assertTrue(engine.once("com.googlecode.valnovik.builtin", "assert", terms.parse("'" + PKG + "':pl2am_flag(ed)")));
        assertTrue(run("preprocess", "(s --> (a ; b))", "C"));
        // The rule is expanded into its two string arguments, so the new predicate has arity 2.
        assertTrue(terms.parse("(s(S0, S) :- '$dummy_1_s'(S0, S))").unify(terms.var("C"), engine.trail));
        List<Term> branches = engine.clauses(SymbolTerm.intern(PKG), SymbolTerm.intern("$dummy_1_s", 2));
        assertEquals(2, branches.size());
        assertTrue(terms.parse("('$dummy_1_s'(A, B) :- a(A, B))").unify(branches.get(0), engine.trail));
        assertTrue(terms.parse("('$dummy_1_s'(C, D) :- b(C, D))").unify(branches.get(1), engine.trail));
    }
}
