/*
 * Clause for unify_float: it succeeds and commits when the second argument unifies with the
 * instruction's second argument, and it writes nothing.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_unify_w_3_5 extends Operation {
    PRED_write_unify_w_3_5() {

    }

    public Operation exec(Prolog engine) {
        Term a1 = engine.r1;
        Term a2 = engine.r2;
        Term a3 = engine.r3;
        Operation cont = engine.cont;
        Term a4;
        a1 = a1.dereference();
        if (a1 instanceof StructureTerm) {
            // A bound instruction needs the functor unify_float/2; any other functor fails this
            // clause.
            if (!PRED_write_unify_w_3.UNIFY_FLOAT.equals(((StructureTerm) a1).functor())) {
                return engine.fail();
            }
            Term[] b1 = ((StructureTerm) a1).args();
                        // The operand is the second argument; the first is ignored here.
                        a4 = b1[1];
                } else if (a1 instanceof VariableTerm) {
                        // An unbound instruction is bound on the trail to unify_float over two
                        // fresh variables, so backtracking restores it; only the second is unified
                        // with the operand.
                        a4 = new VariableTerm(engine);
                        Term[] b1 = new Term[2];
            b1[0] = new VariableTerm(engine);
            b1[1] = a4;
            ((VariableTerm) a1).bind(new StructureTerm(PRED_write_unify_w_3.UNIFY_FLOAT, b1), engine.trail);
                } else {
                        return engine.fail();
                }
        if (!a4.unify(a2, engine.trail)) {
            return engine.fail();
        }
        // Commits once the head matches, so no later clause runs for this call.
        engine.neckCut();
        return cont;
    }
}
