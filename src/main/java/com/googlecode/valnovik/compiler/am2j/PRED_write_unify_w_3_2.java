/*
 * Clause for unify_var(X). It unifies the second argument with X and commits. It then writes one
 * line to the stream: twelve columns of indentation, the register X through write_reg/2, the
 * declaration text and a newline.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_unify_w_3_2 extends Operation {
    PRED_write_unify_w_3_2() {

    }

    public Operation exec(Prolog engine) {
        Term a1 = engine.r1;
        Term a2 = engine.r2;
        Term a3 = engine.r3;
        Operation cont = engine.cont;
        Term a5;
        a1 = a1.dereference();
        // A bound instruction must have the functor unify_var/1. An unbound one is bound on the
        // trail to unify_var over a fresh variable, so backtracking undoes the binding.
        if (a1 instanceof StructureTerm) {
            if (!PRED_write_unify_w_3.UNIFY_VAR.equals(((StructureTerm) a1).functor())) {
                return engine.fail();
            }
            Term[] b1 = ((StructureTerm) a1).args();
                        a5 = b1[0];
                } else if (a1 instanceof VariableTerm) {
                        a5 = new VariableTerm(engine);
                        Term[] b1 = new Term[1];
            b1[0] = a5;
            ((VariableTerm) a1).bind(new StructureTerm(PRED_write_unify_w_3.UNIFY_VAR, b1), engine.trail);
                } else {
                        return engine.fail();
                }
        if (!a5.unify(a2, engine.trail)) {
            return engine.fail();
        }
        // neckCut commits to this clause once the head matches, so if a later write fails, clause
        // 8 is not tried.
        engine.neckCut();
        // Continuations are built innermost first, so they run in reverse order of construction:
        // tab, write_reg, write, nl, then cont.
        Operation b1 = new PRED_nl_1(a3, cont);
        Operation b2 = new PRED_write_2(a3, PRED_write_unify_w_3.VAR_INIT_TEXT, b1);
        Operation b3 = new PRED_write_reg_2(a5, a3, b2);
        return new PRED_tab_2(a3, PRED_write_unify_w_3.TAB_COLUMNS, b3);
    }
}
