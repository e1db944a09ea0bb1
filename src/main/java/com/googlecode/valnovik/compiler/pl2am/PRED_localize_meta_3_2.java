/*
 * Clause 2 of localize_meta/3 handles a list of goals. It splits the first and third arguments
 * into head and tail and localizes the head goal with the module from the second argument. The
 * rest of the list is then handled with that module unchanged.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_localize_meta_3_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        final Term a2 = e.r2;
        Term a3 = e.r3;
        final Operation cont = e.cont;
        //   localize_meta([G|Gs], M, [G1|Gs1]) :-
        //       localize_meta_goal(G, M, G1),
        //       localize_meta(Gs, M, Gs1).
        a1 = a1.dereference();
        final Term G;
        final Term Gs;
        // A list is split into G and Gs; an unbound first argument is bound on the trail to a cell
        // of two fresh variables.
        if (a1 instanceof ListTerm) {
            G = ((ListTerm) a1).car();
            Gs = ((ListTerm) a1).cdr();
        } else if (a1 instanceof VariableTerm) {
            G = new VariableTerm(e);
            Gs = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(G, Gs), e.trail);
        } else {
            return e.fail();
        }
        // The output list is shaped the same way, so G1 and Gs1 are places that the calls below
        // fill in.
        a3 = a3.dereference();
        final Term G1;
        final Term Gs1;
        // The head call gets the tail call as its continuation, so goals are localized left to
        // right. For example, [a, b] runs localize_meta_goal(a, M, G1) before localize_meta([b],
        // M, Gs1).
        if (a3 instanceof ListTerm) {
            G1 = ((ListTerm) a3).car();
            Gs1 = ((ListTerm) a3).cdr();
        } else if (a3 instanceof VariableTerm) {
            G1 = new VariableTerm(e);
            Gs1 = new VariableTerm(e);
            ((VariableTerm) a3).bind(new ListTerm(G1, Gs1), e.trail);
        } else {
            return e.fail();
        }
        // The first goal is localized, then the rest of the list.
        return new PRED_localize_meta_goal_3(G, a2, G1, new PRED_localize_meta_3(Gs, a2, Gs1, cont));
    }
}
