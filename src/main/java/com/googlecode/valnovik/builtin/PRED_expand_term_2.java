/*
 * Turns a grammar rule into an ordinary clause by threading two list variables through it. exec
 * creates S0 and S for the head, routes a Head, Pushback rule's body into a middle variable, and
 * builds Head' :- Body'. body recurses over control constructs, giving each part its own input and
 * output variables. terminals splices a terminal list onto a tail, and extend appends the two list
 * arguments to a nonterminal.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * expand_term(Term, Expanded): a grammar rule Head --> Body becomes the clause whose head and
 * nonterminals take two more arguments, the list before and after them; a pushback list after
 * the head is put back in front of what the body leaves; a variable nonterminal is called through
 * phrase/3. Any other term stays.
 */
public final class PRED_expand_term_2 extends Predicate.P2 {
    /**
     * Functors carry their arity, so the identity tests match only that arity; '!' and '[]' are
     * atoms compared with the term itself.
     */
    static final SymbolTerm ARROW = SymbolTerm.intern("-->", 2);
    static final SymbolTerm COMMA = SymbolTerm.intern(",", 2);
    static final SymbolTerm CURLY = SymbolTerm.intern("{}", 1);
    static final SymbolTerm EQUALS = SymbolTerm.intern("=", 2);
    static final SymbolTerm CUT = SymbolTerm.intern("!");
    static final SymbolTerm OR = SymbolTerm.intern(";", 2);
    static final SymbolTerm BAR = SymbolTerm.intern("|", 2);
    static final SymbolTerm IF = SymbolTerm.intern("->", 2);
    static final SymbolTerm NOT = SymbolTerm.intern("\\+", 1);
    static final SymbolTerm PHRASE = SymbolTerm.intern("phrase", 3);

    public PRED_expand_term_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term t = arg1.dereference();
        if (t instanceof StructureTerm && ((StructureTerm) t).functor() == ARROW) {
            Term[] rule = ((StructureTerm) t).args();
            Term s0 = new VariableTerm(engine);
            Term s = new VariableTerm(engine);
            Term head = rule[0].dereference();
            Term body;
            if (head instanceof StructureTerm && ((StructureTerm) head).functor() == COMMA) {
                Term mid = new VariableTerm(engine);
                Term[] hp = ((StructureTerm) head).args();
                head = hp[0].dereference();
                // With pushback, a, [x] --> b gives a(S0, S) :- b(S0, Mid), S = [x|Mid].
                body = and(body(rule[1], s0, mid, engine), equals(s, terminals(hp[1], mid)));
            } else {
                // Without it, a --> b, c gives a(S0, S) :- b(S0, M), c(M, S).
                body = body(rule[1], s0, s, engine);
            }
            t = new StructureTerm(PRED_assert_1.NECK, new Term[] {extend(head, s0, s), body});
        }
        // A term that is not -->/2 reaches here unchanged and is unified as it stands.
        return arg2.unify(t, engine.trail) ? cont : engine.fail();
    }

    private static Term body(Term b, Term s0, Term s, Prolog engine) {
        b = b.dereference();
        // f is null for atoms, variables and list cells, so only the later checks can match them.
        SymbolTerm f = b instanceof StructureTerm ? ((StructureTerm) b).functor() : null;
        if (f == COMMA) {
            Term mid = new VariableTerm(engine);
            Term[] ab = ((StructureTerm) b).args();
            return and(body(ab[0], s0, mid, engine), body(ab[1], mid, s, engine));
        }
        if (f == OR || f == BAR) {
            Term[] ab = ((StructureTerm) b).args();
            // Both branches share S0 and S, and '|' is rewritten as ';'.
            return new StructureTerm(OR, new Term[] {body(ab[0], s0, s, engine), body(ab[1], s0, s, engine)});
        }
        if (f == IF) {
            Term mid = new VariableTerm(engine);
            Term[] ab = ((StructureTerm) b).args();
            // The condition runs from S0 to Mid and the then-part from Mid to S.
            return new StructureTerm(IF, new Term[] {body(ab[0], s0, mid, engine), body(ab[1], mid, s, engine)});
        }
        if (f == NOT) {
            // The negated body gets a throwaway output variable, so \+ consumes nothing and S is
            // equated with S0 afterward.
            Term a = body(((StructureTerm) b).args()[0], s0, new VariableTerm(engine), engine);
            return and(new StructureTerm(NOT, new Term[] {a}), equals(s0, s));
        }
        if (f == CURLY) {
            // The goal inside {} is kept as is, not threaded.
            return and(((StructureTerm) b).args()[0], equals(s0, s));
        }
        if (f == PRED_assert_1.COLON) {
            Term[] mb = ((StructureTerm) b).args();
            return new StructureTerm(PRED_assert_1.COLON, new Term[] {mb[0], body(mb[1], s0, s, engine)});
        }
        if (b instanceof VariableTerm) {
            // A variable nonterminal is called as phrase(V, S0, S).
            return new StructureTerm(PHRASE, new Term[] {b, s0, s});
        }
        if (b == CUT) {
            return and(CUT, equals(s0, s));
        }
        if (b instanceof ListTerm || b == PRED_$univ_2.NIL) {
            // [a, b] gives S0 = [a, b|S], and [] gives S0 = S.
            return equals(s0, terminals(b, s));
        }
        // Anything else is a nonterminal, so p(X) becomes p(X, S0, S); a number raises the
        // callable type error from functor.
        return extend(b, s0, s);
    }

    /** The terminal list with its tail replaced by s. */
    private static Term terminals(Term list, Term s) {
        list = list.dereference();
        // Any tail that is not a list cell, including [] and an unbound variable, is replaced by
        // s.
        if (!(list instanceof ListTerm)) {
            return s;
        }
        return new ListTerm(((ListTerm) list).car(), terminals(((ListTerm) list).cdr(), s));
    }

    /** The nonterminal with s0 and s added as its last two arguments. */
    private static Term extend(Term nt, Term s0, Term s) {
        SymbolTerm f = PRED_assert_1.functor(nt);
        Term[] old = nt instanceof StructureTerm ? ((StructureTerm) nt).args() : new Term[0];
        Term[] args = new Term[old.length + 2];
        System.arraycopy(old, 0, args, 0, old.length);
        args[old.length] = s0;
        args[old.length + 1] = s;
        // The functor is re-interned with the new arity, so p/1 becomes p/3.
        return new StructureTerm(SymbolTerm.intern(f.name(), args.length), args);
    }

    private static Term and(Term a, Term b) {
        return new StructureTerm(COMMA, new Term[] {a, b});
    }

    private static Term equals(Term a, Term b) {
        return new StructureTerm(EQUALS, new Term[] {a, b});
    }
}
