/*
 * Clause 3 of list_to_conj0/2 turns a list [G|Gs] into the ','/2 structure (G, C), where a
 * recursive call builds C from Gs. It is the last clause and has no cut. An empty list reaches no
 * clause at all, since the entry switch sends [] to failure.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_list_to_conj0_2_3 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        Term a2 = e.r2;
        final Operation cont = e.cont;
        //   list_to_conj0([G|Gs], (G, C)) :- list_to_conj0(Gs, C).
        a1 = a1.dereference();
        Term g;
        Term gs;
        // An unbound list is bound on the trail to a cell of two fresh variables.
        if (a1 instanceof ListTerm) {
            g = ((ListTerm) a1).car();
            gs = ((ListTerm) a1).cdr();
        } else if (a1 instanceof VariableTerm) {
            g = new VariableTerm(e);
            gs = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(g, gs), e.trail);
        } else {
            return e.fail();
        }
        a2 = a2.dereference();
        Term c;
        // A bound result must have functor ','/2. Its first argument is unified with G at once,
        // and its second becomes C for the recursive call.
        if (a2 instanceof StructureTerm) {
            if (!PRED_list_to_conj0_2.COMMA.equals(((StructureTerm) a2).functor())) {
                return e.fail();
            }
            final Term[] args = ((StructureTerm) a2).args();
            if (!g.unify(args[0], e.trail)) {
                return e.fail();
            }
            c = args[1];
        } else if (a2 instanceof VariableTerm) {
            // An unbound result is bound to (G, C) with a fresh C, which the recursive call then
            // fills.
            c = new VariableTerm(e);
            ((VariableTerm) a2).bind(new StructureTerm(PRED_list_to_conj0_2.COMMA, new Term[] {g, c}), e.trail);
        } else {
            return e.fail();
        }
        // For [a,b,c] this step gives (a, C). Recursion on [b,c] gives (b, C'), and clause 2 makes
        // C' = c, so the result is (a, (b, c)).
        return new PRED_list_to_conj0_2(gs, c, cont);
    }
}
