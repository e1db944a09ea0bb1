/*
 * Runs the body of list_to_string/2 by continuation passing. The three goals are built
 * innermost-first, so list_to_chars runs first. Its output feeds flatten_list, which gets [] as
 * the tail, and atom_codes then turns the flat code list into the result in the second argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_atom_codes_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_list_to_string_2 extends Predicate.P2
{
    static final SymbolTerm NIL = SymbolTerm.intern("[]");

    public PRED_list_to_string_2(final Term a1, final Term a2, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.cont = cont;
    }

    @Override
    public Operation exec(final Prolog e)
    {
        e.setB0();
        Term a1 = arg1;
        Term a2 = arg2;
        // list_to_string(A, S) :-
        //     list_to_chars(A, L1), flatten_list(L1, L2, []), atom_codes(S, L2).
        Term a3 = new VariableTerm(e);
        Term a4 = new VariableTerm(e);
        Operation p1 = new PRED_atom_codes_2(a2, a4, cont);
        Operation p2 = new PRED_flatten_list_3(a3, a4, NIL, p1);
        return new PRED_list_to_chars_2(a1, a3, p2);
    }
}
