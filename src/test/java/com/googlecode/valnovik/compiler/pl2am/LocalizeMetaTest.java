/*
 * Tests how pl2am qualifies goals with a package. Goals are parsed from text through a shared
 * Terms instance, and named variables such as R are read back from it with terms.var. Facts such
 * as package_name or meta_predicates are asserted into the compiler's package first, and the code
 * under test reads them.
 */
package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.googlecode.valnovik.Terms;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

class LocalizeMetaTest {
    private static final String PKG = "com.googlecode.valnovik.compiler.pl2am";
    private final Prolog engine = new Prolog();
    private final Terms terms = new Terms(engine);

    /**
     * Every argument is parsed through the same Terms, so a name such as R in a call is the same
     * variable that terms.var("R") returns afterwards.
     */
    private boolean run(String name, String... args) {
        Term[] a = new Term[args.length];
        for (int i = 0; i < args.length; i++)
            a[i] = terms.parse(args[i]);
        return engine.once(PKG, name, a);
    }

    private void fact(String clause) {
        // The clause is prefixed with the quoted package and a colon, so the fact goes into the
        // compiler's package.
        assertTrue(engine.once("com.googlecode.valnovik.builtin", "assert", terms.parse("'" + PKG + "':" + clause)));
    }

    @Test
    void localizesEachGoalOfTheBody() {
        fact("package_name(p)");
        // p comes from package_name. q:bar is already qualified and stays as it is, and write(S,
        // X) is left unchanged as the expected term shows.
        assertTrue(run("localize_meta", "[(foo(X), q:bar ; true -> baz), write(S, X)]", "R"));
        assertEquals(terms.parse("[(p:foo(X), q:bar ; true -> p:baz), write(S, X)]"), terms.var("R").dereference());
    }

    @Test
    void qualifiesTheGoalArgumentOfADeclaredMetaPredicate() {
        // The spec [:, ?] marks the first argument of twice/2 as a goal and leaves the second as
        // data.
        fact("meta_predicates(twice, 2, [:, ?])");
        assertTrue(run("localize_meta_goal", "twice(foo, N)", "p", "G"));
        assertEquals(terms.parse("twice(p:foo, N)"), terms.var("G").dereference());
    }

    @Test
    void leavesAnAlreadyQualifiedArgumentAlone() {
        // Only the positions marked : are qualified, and an argument already written as q:foo
        // keeps its own package.
        assertTrue(run("localize_meta_args", "[:, :, ?]", "[q:foo, bar, X]", "p", "R"));
        assertEquals(terms.parse("[q:foo, p:bar, X]"), terms.var("R").dereference());
    }

    @Test
    void wrapsAnUnboundGoalAsACall() {
        assertTrue(run("localize_meta_goal", "G", "p", "R"));
        assertEquals(terms.parse("call(p:G)"), terms.var("R").dereference());
    }
}
