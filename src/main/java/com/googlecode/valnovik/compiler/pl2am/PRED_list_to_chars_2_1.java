/*
 * Clause 1 of list_to_chars/2 maps an empty list to an empty list, and its cut then discards
 * clauses 2 and 3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_list_to_chars_2_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        final Term a2 = e.r2;
        final Operation cont = e.cont;
        //   list_to_chars([], []) :- !.
        a1 = a1.dereference();
        // An atom other than [] fails, an unbound first argument is bound to [], and any other
        // term fails.
        if (a1 instanceof SymbolTerm) {
            if (!a1.equals(PRED_list_to_chars_2.NIL)) {
                return e.fail();
            }
        } else if (a1 instanceof VariableTerm) {
            ((VariableTerm) a1).bind(PRED_list_to_chars_2.NIL, e.trail);
        } else {
            return e.fail();
        }
        // The second argument must also be [] or become it.
        if (!PRED_list_to_chars_2.NIL.unify(a2, e.trail)) {
            return e.fail();
        }
        // The cut comes after both checks, so a failure above still leaves clause 3, which hands
        // an atom to atom_codes.
        e.neckCut();
        return cont;
    }
}
