/*
 * Clause 1 of list_to_conj0/2 succeeds only when the first goal of the list is unbound. It then
 * reports the goal through pl2am_error and fails.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_fail_0;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_list_to_conj0_2_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        final Operation cont = e.cont;
        //   list_to_conj0([G|_], _) :- var(G), !,
        //       pl2am_error([unbound, variable, is, found]), fail.
        a1 = a1.dereference();
        Term g;
        // An unbound list is bound to a cell whose head g is new and unbound, so the var check
        // below passes for it.
        if (a1 instanceof ListTerm) {
            g = ((ListTerm) a1).car();
        } else if (a1 instanceof VariableTerm) {
            g = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(g, new VariableTerm(e)), e.trail);
        } else {
            return e.fail();
        }
        // A bound first goal fails here, leaving clauses 2 and 3 to convert the list.
        if (!(g.dereference() instanceof VariableTerm)) {
            return e.fail();
        }
        // The cut comes before the report, so clauses 2 and 3 do not take the unbound goal.
        e.neckCut();
        // The report's continuation is fail/0, so the call fails after printing, and the cut above
        // stops the other clauses from trying this list.
        return new PRED_pl2am_error_1(PRED_list_to_conj0_2.UNBOUND_ERROR_MESSAGE, new PRED_fail_0(cont));
    }
}
