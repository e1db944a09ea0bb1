/*
 * Clause 2 of list_to_conj0/2 turns a one-element list [G] into G itself, and its cut then removes
 * clause 3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_list_to_conj0_2_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        final Term a2 = e.r2;
        final Operation cont = e.cont;
        //   list_to_conj0([G], G) :- !.
        a1 = a1.dereference();
        Term g;
        Term rest;
        if (a1 instanceof ListTerm) {
            g = ((ListTerm) a1).car();
            // The tail must be [] or an unbound variable, which is then bound to []. A longer list
            // fails here and is handled by clause 3.
            rest = ((ListTerm) a1).cdr().dereference();
            if (rest instanceof SymbolTerm) {
                if (!rest.equals(PRED_list_to_conj0_2.NIL)) {
                    return e.fail();
                }
            } else if (rest instanceof VariableTerm) {
                ((VariableTerm) rest).bind(PRED_list_to_conj0_2.NIL, e.trail);
            } else {
                return e.fail();
            }
        } else if (a1 instanceof VariableTerm) {
            // An unbound list becomes [G] with a fresh G, bound on the trail.
            g = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(g, PRED_list_to_conj0_2.NIL), e.trail);
        } else {
            return e.fail();
        }
        // The single goal is the whole conjunction; for example, [foo] gives foo.
        if (!g.unify(a2, e.trail)) {
            return e.fail();
        }
        // The cut follows the unification, so if the second argument does not match, clause 3
        // remains as an alternative.
        e.neckCut();
        return cont;
    }
}
