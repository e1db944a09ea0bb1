/*
 * Clause 2 of list_to_chars/2 handles a list cell. Both arguments are split, or bound to fresh
 * cells when unbound. The cut then drops clause 3, and two chained calls convert the head and then
 * the tail.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_list_to_chars_2_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        Term a2 = e.r2;
        final Operation cont = e.cont;
        //   list_to_chars([L|Ls], [C|Cs]) :- !,
        //       list_to_chars(L, C), list_to_chars(Ls, Cs).
        a1 = a1.dereference();
        Term l;
        Term ls;
        // A variable first argument becomes a cell of two fresh variables, bound on the trail so
        // backtracking can undo it.
        if (a1 instanceof ListTerm) {
            l = ((ListTerm) a1).car();
            ls = ((ListTerm) a1).cdr();
        } else if (a1 instanceof VariableTerm) {
            l = new VariableTerm(e);
            ls = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(l, ls), e.trail);
        } else {
            return e.fail();
        }
        a2 = a2.dereference();
        Term c;
        Term cs;
        // The second argument is split the same way, so an unbound result gets its list shape
        // before the recursive calls fill in C and Cs.
        if (a2 instanceof ListTerm) {
            c = ((ListTerm) a2).car();
            cs = ((ListTerm) a2).cdr();
        } else if (a2 instanceof VariableTerm) {
            c = new VariableTerm(e);
            cs = new VariableTerm(e);
            ((VariableTerm) a2).bind(new ListTerm(c, cs), e.trail);
        } else {
            return e.fail();
        }
        e.neckCut();
        // The tail call is built first so it can be the continuation of the head call, and the
        // head is converted before the tail. For example, [a,[b]] runs list_to_chars(a, C) and
        // then list_to_chars([[b]], Cs).
        final Operation p1 = new PRED_list_to_chars_2(ls, cs, cont);
        return new PRED_list_to_chars_2(l, c, p1);
    }
}
