/*
 * Clause for unify_val(X): it succeeds and commits when the second argument unifies with X, and it
 * writes nothing.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_unify_w_3_3 extends Operation {
    PRED_write_unify_w_3_3() {

    }

    public Operation exec(Prolog engine) {
        Term a1 = engine.r1;
        Term a2 = engine.r2;
        Term a3 = engine.r3;
        Operation cont = engine.cont;
        Term a4;
        a1 = a1.dereference();
        // Only unify_val/1 is accepted from a bound instruction. An unbound one is bound on the
        // trail to unify_val over a fresh variable, which then takes the second argument.
        if (a1 instanceof StructureTerm) {
            if (!PRED_write_unify_w_3.UNIFY_VAL.equals(((StructureTerm) a1).functor())) {
                return engine.fail();
            }
            Term[] b1 = ((StructureTerm) a1).args();
                        a4 = b1[0];
                } else if (a1 instanceof VariableTerm) {
                        a4 = new VariableTerm(engine);
                        Term[] b1 = new Term[1];
            b1[0] = a4;
            ((VariableTerm) a1).bind(new StructureTerm(PRED_write_unify_w_3.UNIFY_VAL, b1), engine.trail);
                } else {
                        return engine.fail();
                }
        // If unification fails, this clause fails; in the unify_val chain the next alternative is
        // clause 8, which reports the instruction as invalid.
        if (!a4.unify(a2, engine.trail)) {
            return engine.fail();
        }
        // Committing here stops clause 8 from reporting this valid instruction if a later goal
        // fails.
        engine.neckCut();
        return cont;
    }
}
