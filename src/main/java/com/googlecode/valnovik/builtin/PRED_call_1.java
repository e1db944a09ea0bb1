/*
 * Runs a goal term. The package defaults to this class's own Java package name, and a Package:
 * prefix replaces it with that atom's name. Prolog.goal then builds the operation from the goal's
 * functor name and arguments, with this call's continuation.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/** call(Goal): runs Goal, a goal of this package, or Package:Goal, a goal of that package. */
public final class PRED_call_1 extends Predicate.P1 {
    public PRED_call_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term g = arg1.dereference();
        String pkg = getClass().getPackageName();
        if (g instanceof StructureTerm && ((StructureTerm) g).functor() == PRED_assert_1.COLON) {
            pkg = PRED_assert_1.atom(((StructureTerm) g).args()[0]).name();
            g = ((StructureTerm) g).args()[1].dereference();
        }
        SymbolTerm f = PRED_assert_1.functor(g);
        // An atom goal passes an empty argument array.
        Term[] args = g instanceof StructureTerm ? ((StructureTerm) g).args() : new Term[0];
        return Prolog.goal(pkg, f.name(), args, cont);
    }
}
