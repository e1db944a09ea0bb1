/*
 * Relates a term to its name and arity both ways. A bound term yields its name and arity: list
 * cells give '.' and 2, and atomic terms give themselves and 0. An unbound term is built from a
 * bound name and integer arity, with fresh variable arguments. make, shared with univ, keeps '.'
 * with two arguments as a list cell.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** functor(Term, Name, Arity), both ways. */
public final class PRED_functor_3 extends Predicate.P3 {
    /**
     * DOT is interned without arity, like the names this predicate returns.
     */
    static final SymbolTerm DOT = SymbolTerm.intern(".");

    public PRED_functor_3(Term a1, Term a2, Term a3, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        arg3 = a3;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term t = arg1.dereference();
        if (!(t instanceof VariableTerm)) {
            Term name = t;
            // The atomic default: functor(3, N, A) gives N = 3, A = 0.
            int arity = 0;
            if (t instanceof ListTerm) {
                name = DOT;
                arity = 2;
            } else if (t instanceof StructureTerm) {
                name = SymbolTerm.intern(((StructureTerm) t).functor().name());
                arity = ((StructureTerm) t).args().length;
            }
            // The arity is unified only when the name unified.
            boolean ok = arg2.unify(name, engine.trail) && arg3.unify(new IntegerTerm(arity), engine.trail);
            return ok ? cont : engine.fail();
        }
        Term name = arg2.dereference();
        Term arity = arg3.dereference();
        // Both must be bound, even for arity 0.
        if (name instanceof VariableTerm || arity instanceof VariableTerm) {
            throw new BuiltinException("instantiation error");
        }
        if (!(arity instanceof IntegerTerm)) {
            throw new IllegalTypeException("integer", arity);
        }
        int n = ((IntegerTerm) arity).intValue();
        if (n == 0) {
            // With arity 0 the term is the name itself, so functor(T, 5, 0) gives T = 5.
            return t.unify(name, engine.trail) ? cont : engine.fail();
        }
        if (!(name instanceof SymbolTerm)) {
            throw new IllegalTypeException("atom", name);
        }
        Term[] args = new Term[n];
        for (int i = 0; i < n; i++) {
            // Each argument is a new variable, so functor(T, f, 2) gives f(_, _).
            args[i] = new VariableTerm(engine);
        }
        return t.unify(make((SymbolTerm) name, args), engine.trail) ? cont : engine.fail();
    }

    /** The compound term Name(Args...); '.' with two arguments is a list cell. */
    static Term make(SymbolTerm name, Term[] args) {
        if (name == DOT && args.length == 2) {
            // So make('.', [a, []]) gives the list [a].
            return new ListTerm(args[0], args[1]);
        }
        return new StructureTerm(SymbolTerm.intern(name.name(), args.length), args);
    }
}
