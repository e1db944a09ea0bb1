package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_atom_codes_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Clause 3, the fallback for every term that clauses 1 and 2 do not handle.
 */
final
class PRED_list_to_chars_2_3 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        //   list_to_chars(A, Cs) :- atom_codes(A, Cs).
        // atom_codes/2 also gives the text of a number.
        return new PRED_atom_codes_2(e.r1, e.r2, e.cont);
    }
}
