/*
 * Converts between a term and its list form. With a bound first argument it builds [Name|Args] and
 * unifies that with the second argument. With an unbound first argument it walks the second as a
 * proper list and builds the term from its items. NIL is also used by atom_codes and expand_term
 * to recognise list ends by identity.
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
import java.util.ArrayList;

/** Term =.. [Name|Args], both ways. */
public final class PRED_$univ_2 extends Predicate.P2 {
    static final SymbolTerm NIL = SymbolTerm.intern("[]");

    public PRED_$univ_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term t = arg1.dereference();
        if (!(t instanceof VariableTerm)) {
            Term list = NIL;
            if (t instanceof ListTerm) {
                // A list cell becomes ['.', Head, Tail], built back to front, so [a|b] gives ['.',
                // a, b].
                list = new ListTerm(((ListTerm) t).cdr(), NIL);
                list = new ListTerm(((ListTerm) t).car(), list);
                list = new ListTerm(PRED_functor_3.DOT, list);
            } else if (t instanceof StructureTerm) {
                Term[] args = ((StructureTerm) t).args();
                for (int i = args.length - 1; i >= 0; i--) {
                    list = new ListTerm(args[i], list);
                }
                // The functor is re-interned without its arity, so f(x, y) gives [f, x, y].
                list = new ListTerm(SymbolTerm.intern(((StructureTerm) t).functor().name()), list);
            } else {
                // Atomic terms give a one-item list, e.g. 3 gives [3].
                list = new ListTerm(t, NIL);
            }
            return arg2.unify(list, engine.trail) ? cont : engine.fail();
        }
        ArrayList<Term> items = new ArrayList<Term>();
        Term l = arg2.dereference();
        for (; l instanceof ListTerm; l = ((ListTerm) l).cdr().dereference()) {
            items.add(((ListTerm) l).car().dereference());
        }
        // An open tail or an unbound first item is an instantiation error, checked before the type
        // test, so [X, a] reports instantiation.
        if (l instanceof VariableTerm || (!items.isEmpty() && items.get(0) instanceof VariableTerm)) {
            throw new BuiltinException("instantiation error");
        }
        // Any other tail, or the empty list, is a type error.
        if (l != NIL || items.isEmpty()) {
            throw new IllegalTypeException("list", arg2);
        }
        Term name = items.remove(0);
        if (items.isEmpty()) {
            // A one-item list gives that item itself, so [42] yields 42.
            return t.unify(name, engine.trail) ? cont : engine.fail();
        }
        if (!(name instanceof SymbolTerm)) {
            throw new IllegalTypeException("atom", name);
        }
        Term made = PRED_functor_3.make((SymbolTerm) name, items.toArray(new Term[0]));
        return t.unify(made, engine.trail) ? cont : engine.fail();
    }
}
