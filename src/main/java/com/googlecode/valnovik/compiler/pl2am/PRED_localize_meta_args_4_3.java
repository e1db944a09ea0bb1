/*
 * Tries the catch-all clause. The head of the first list is ignored, the head C of the second list
 * becomes the head of the fourth list, and the tails are passed on. An unbound first, second or
 * fourth argument is bound to a fresh list cell; for the first argument that cell also gets a
 * fresh head variable. Anything other than a list or a variable fails.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_localize_meta_args_4_3 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        Term a2 = e.r2;
        final Term a3 = e.r3;
        Term a4 = e.r4;
        final Operation cont = e.cont;
        //   localize_meta_args([_|Ms], [C|As], M, [C|Ps]) :-
        //       localize_meta_args(Ms, As, M, Ps).
        a1 = a1.dereference();
        final Term rest_1;
        if (a1 instanceof ListTerm) {
            rest_1 = ((ListTerm) a1).cdr();
        } else if (a1 instanceof VariableTerm) {
            rest_1 = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(new VariableTerm(e), rest_1), e.trail);
        } else {
            return e.fail();
        }
        final Term C;
        final Term rest_2;
        a2 = a2.dereference();
        if (a2 instanceof ListTerm) {
            C = ((ListTerm) a2).car();
            rest_2 = ((ListTerm) a2).cdr();
        } else if (a2 instanceof VariableTerm) {
            C = new VariableTerm(e);
            rest_2 = new VariableTerm(e);
            ((VariableTerm) a2).bind(new ListTerm(C, rest_2), e.trail);
        } else {
            return e.fail();
        }
        final Term rest_3;
        a4 = a4.dereference();
        if (a4 instanceof ListTerm) {
            // An existing head in the fourth list must unify with C. With C = bar, a result head
            // of bar passes and a head of baz fails.
            if (!C.unify(((ListTerm) a4).car(), e.trail)) {
                return e.fail();
            }
            rest_3 = ((ListTerm) a4).cdr();
        } else if (a4 instanceof VariableTerm) {
            rest_3 = new VariableTerm(e);
            ((VariableTerm) a4).bind(new ListTerm(C, rest_3), e.trail);
        } else {
            return e.fail();
        }
        // last call: loop back to the top with the tails
        e.r1 = rest_1;
        e.r2 = rest_2;
        e.r3 = a3;
        e.r4 = rest_3;
        e.cont = cont;
        return PRED_localize_meta_args_4.localize_meta_args_4_top;
    }
}
