package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import java.util.Set;

/**
 * system_predicate(Goal): true when Goal is a control construct or a builtin of this engine,
 * that is a class of this package.
 */
public final class PRED_system_predicate_1 extends Predicate.P1 {
    /**
     * Control constructs are keyed "name/arity" and checked before the class lookup.
     */
    static final Set<String> CONTROL = Set.of(",/2", ";/2", "->/2", "!/0", "call/1", "true/0", "fail/0");

    public PRED_system_predicate_1(Term a1, Operation cont) {
        arg1 = a1;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        SymbolTerm f = PRED_assert_1.functor(arg1);
        if (CONTROL.contains(f.name() + "/" + f.arity())) {
            return cont;
        }
        try {
            // Any other goal is a builtin exactly when a class of this package exists under
            // Prolog.className's name. Class.forName also loads and initializes that class.
            Class.forName(Prolog.className(getClass().getPackageName(), f.name(), f.arity()));
            return cont;
        } catch (ClassNotFoundException e) {
            return engine.fail();
        }
    }
}
