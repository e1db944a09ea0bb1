/*
 * Shows both compiler stages on X is A * B + C. The pl2am stage turns the goal into a body list of
 * inline goals. Each variable in that list is then bound to a register term a(1), a(2) and so on.
 * The am2j stage prints each goal followed by the Java lines written for it. Each stage is a
 * separate once() call, and its bindings stay in the terms passed in.
 */
package com.googlecode.valnovik.example;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.StringWriter;

/**
 * Runs one body goal through both stages: pretreat_body0/4 of pl2am turns X is A * B + C into
 * inline goals, each variable is given an argument register a(N), and write_inline0/3 of am2j
 * writes the Java lines of each inline goal.
 */
public final class Example {
    static final String PL2AM = "com.googlecode.valnovik.compiler.pl2am";
    static final String AM2J = "com.googlecode.valnovik.compiler.am2j";

    public static void main(String[] args) {
        Prolog engine = new Prolog();
        Term x = new VariableTerm(engine);
        Term a = new VariableTerm(engine);
        Term b = new VariableTerm(engine);
        Term c = new VariableTerm(engine);
        Term goal = op("is", x, op("+", op("*", a, b), c));
        Term body = new VariableTerm(engine);
        // The body list ends in [] because [] is passed as the last argument.
        engine.once(PL2AM, "pretreat_body0", goal, new VariableTerm(engine), body, SymbolTerm.intern("[]"));

        Term vars = new VariableTerm(engine);
        // With Vs0 as [], vars lists each variable of the body once, with the last one found
        // first.
        engine.once(PL2AM, "variables", body, SymbolTerm.intern("[]"), vars);
        int n = 0;
        for (Term v = vars.dereference(); v instanceof ListTerm; v = ((ListTerm) v).cdr().dereference()) {
            Term reg = new StructureTerm(SymbolTerm.intern("a", 1), new Term[] {new IntegerTerm(++n)});
            // $ is a Java identifier character, so className keeps it and the call resolves to
            // PRED_$unify_2 of the builtin package.
            engine.once("com.googlecode.valnovik.builtin", "$unify", ((ListTerm) v).car(), reg);
        }
        for (Term g = body.dereference(); g instanceof ListTerm; g = ((ListTerm) g).cdr().dereference()) {
            StringWriter java = new StringWriter();
            engine.once(AM2J, "write_inline0", ((ListTerm) g).car(), new VariableTerm(engine), new StreamTerm(java));
            System.out.println("% " + ((ListTerm) g).car());
            System.out.print(java);
        }
    }

    private static Term op(String name, Term left, Term right) {
        return new StructureTerm(SymbolTerm.intern(name, 2), new Term[] {left, right});
    }
}
