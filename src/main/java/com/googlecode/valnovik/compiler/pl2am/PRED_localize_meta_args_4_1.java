/*
 * Tries the base clause against the register arguments. The first, second and fourth arguments
 * must each be [] or an unbound variable, which is then bound to [] on the trail; the third
 * argument is not examined. Any other value fails, and backtracking moves to the next alternative
 * if a choice point exists.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_localize_meta_args_4_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        Term a2 = e.r2;
        final Term a3 = e.r3;
        Term a4 = e.r4;
        final Operation cont = e.cont;
        //   localize_meta_args([], [], _, []) :- !.
        a1 = a1.dereference();
        if (a1 instanceof SymbolTerm) {
            if (!a1.equals(PRED_localize_meta_args_4.NIL)) {
                return e.fail();
            }
        } else if (a1 instanceof VariableTerm) {
            ((VariableTerm) a1).bind(PRED_localize_meta_args_4.NIL, e.trail);
        } else {
            return e.fail();
        }
        a2 = a2.dereference();
        if (a2 instanceof SymbolTerm) {
            if (!a2.equals(PRED_localize_meta_args_4.NIL)) {
                return e.fail();
            }
        } else if (a2 instanceof VariableTerm) {
            ((VariableTerm) a2).bind(PRED_localize_meta_args_4.NIL, e.trail);
        } else {
            return e.fail();
        }
        a4 = a4.dereference();
        if (a4 instanceof SymbolTerm) {
            if (!a4.equals(PRED_localize_meta_args_4.NIL)) {
                return e.fail();
            }
        } else if (a4 instanceof VariableTerm) {
            ((VariableTerm) a4).bind(PRED_localize_meta_args_4.NIL, e.trail);
        } else {
            return e.fail();
        }
        // Removes the choice point pushed by localize_meta_args_4_var. Once an unbound first
        // argument has matched [], the list clauses are no longer tried.
        e.neckCut();
        return cont;
    }
}
