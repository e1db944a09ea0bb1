/*
 * Matches the empty-list clause against the register arguments. The first and third arguments must
 * each be [] or an unbound variable; an unbound variable is bound to [] on the trail, so
 * backtracking can undo the binding.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_localize_meta_3_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        final Term a2 = e.r2;
        Term a3 = e.r3;
        final Operation cont = e.cont;
        //   localize_meta([], _, []) :- !.
        a1 = a1.dereference();
        if (a1 instanceof SymbolTerm) {
            if (!a1.equals(PRED_localize_meta_3.s1)) {
                return e.fail();
            }
        } else if (a1 instanceof VariableTerm) {
            ((VariableTerm) a1).bind(PRED_localize_meta_3.s1, e.trail);
        } else {
            return e.fail();
        }
        a3 = a3.dereference();
        if (a3 instanceof SymbolTerm) {
            if (!a3.equals(PRED_localize_meta_3.s1)) {
                return e.fail();
            }
        } else if (a3 instanceof VariableTerm) {
            ((VariableTerm) a3).bind(PRED_localize_meta_3.s1, e.trail);
        } else {
            return e.fail();
        }
        // Cuts back to B0 so that localize_meta_3_2 is not tried when this clause was reached
        // through the unbound-variable choice point. When the argument is an atom, no such choice
        // point exists.
        e.neckCut();
        return cont;
    }
}
