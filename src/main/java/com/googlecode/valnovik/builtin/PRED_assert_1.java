/*
 * Stores a clause in the engine's clause list for its package and head functor. exec works on
 * engine.copy of the argument, strips a Package: prefix, splits Head :- Body (a plain term gets
 * body true) and appends Head :- Body. The helpers atom and functor raise instantiation and type
 * errors and are shared with call/1, clause/2, expand_term/2 and system_predicate/1.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert(Clause): adds a copy of Clause to the engine's clause store, after the clauses of its
 * predicate. Package:Clause goes to that package; any other clause to the package user.
 */
public final class PRED_assert_1 extends Predicate.P1 {
    /**
     * COLON and NECK carry arity 2, so the identity tests below match only the binary forms.
     */
    static final SymbolTerm COLON = SymbolTerm.intern(":", 2);
    static final SymbolTerm NECK = SymbolTerm.intern(":-", 2);
    static final SymbolTerm USER = SymbolTerm.intern("user");
    static final SymbolTerm TRUE = SymbolTerm.intern("true");

    public PRED_assert_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term c = engine.copy(arg1.dereference());
        SymbolTerm pkg = USER;
        if (c instanceof StructureTerm && ((StructureTerm) c).functor() == COLON) {
            // The package must be an atom; the clause itself is the second argument.
            pkg = atom(((StructureTerm) c).args()[0]);
            c = ((StructureTerm) c).args()[1].dereference();
        }
        Term head = c;
        Term body = TRUE;
        if (c instanceof StructureTerm && ((StructureTerm) c).functor() == NECK) {
            head = ((StructureTerm) c).args()[0].dereference();
            // The body is stored as given, without dereferencing.
            body = ((StructureTerm) c).args()[1];
        }
        // Facts and rules alike are stored as Head :- Body, e.g. p(1) as p(1) :- true.
        engine.clauses(pkg, functor(head)).add(new StructureTerm(NECK, new Term[] {head, body}));
        return cont;
    }

    static SymbolTerm atom(Term t) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            throw new BuiltinException("instantiation error");
        }
        if (!(t instanceof SymbolTerm)) {
            throw new IllegalTypeException("atom", t);
        }
        return (SymbolTerm) t;
    }

    /** The functor of a clause head: an atom, a structure's functor, or '.'/2 for a list. */
    static SymbolTerm functor(Term head) {
        head = head.dereference();
        if (head instanceof StructureTerm) {
            return ((StructureTerm) head).functor();
        }
        if (head instanceof ListTerm) {
            // A list-cell head is keyed under '.' interned with arity 2.
            return SymbolTerm.intern(".", 2);
        }
        if (head instanceof VariableTerm) {
            throw new BuiltinException("instantiation error");
        }
        if (!(head instanceof SymbolTerm)) {
            // Numbers and other non-callable terms fail here with a callable type error.
            throw new IllegalTypeException("callable", head);
        }
        return (SymbolTerm) head;
    }
}
