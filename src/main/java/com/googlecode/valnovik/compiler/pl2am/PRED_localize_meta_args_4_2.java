/*
 * Tries the clause for a ':' element. The head of the first list must be the atom ':', and the
 * head of the fourth list becomes M:A, where M is the third argument and A is the head of the
 * second list. Unbound arguments are bound to new list cells or terms on the trail. The guard
 * $dummy_16_pl2am$002Epl_3 is then called on A. The cut and the recursion on the three tails
 * follow only if the guard succeeds, so a failing guard falls back to localize_meta_args_4_3.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_localize_meta_args_4_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        Term a1 = e.r1;
        Term a2 = e.r2;
        final Term a3 = e.r3;
        Term a4 = e.r4;
        final Operation cont = e.cont;
        //   localize_meta_args([:|Ms], [A|As], M, [M:A|Ps]) :-
        //       ..., !,
        //       localize_meta_args(Ms, As, M, Ps).
        a1 = a1.dereference();
        final Term rest_1;
        if (a1 instanceof ListTerm) {
            // Unifying instead of comparing lets an unbound head variable become ':'.
            if (!PRED_localize_meta_args_4.COLON.unify(((ListTerm) a1).car(), e.trail)) {
                return e.fail();
            }
            rest_1 = ((ListTerm) a1).cdr();
        } else if (a1 instanceof VariableTerm) {
            rest_1 = new VariableTerm(e);
            ((VariableTerm) a1).bind(new ListTerm(PRED_localize_meta_args_4.COLON, rest_1), e.trail);
        } else {
            return e.fail();
        }
        a2 = a2.dereference();
        final Term A;
        final Term rest_2;
        if (a2 instanceof ListTerm) {
            A = ((ListTerm) a2).car();
            rest_2 = ((ListTerm) a2).cdr();
        } else if (a2 instanceof VariableTerm) {
            A = new VariableTerm(e);
            rest_2 = new VariableTerm(e);
            ((VariableTerm) a2).bind(new ListTerm(A, rest_2), e.trail);
        } else {
            return e.fail();
        }
        a4 = a4.dereference();
        Term a4car;
        final Term rest_3;
        if (a4 instanceof ListTerm) {
            a4car = ((ListTerm) a4).car();
            rest_3 = ((ListTerm) a4).cdr();
        } else if (a4 instanceof VariableTerm) {
            a4car = new VariableTerm(e);
            rest_3 = new VariableTerm(e);
            ((VariableTerm) a4).bind(new ListTerm(a4car, rest_3), e.trail);
        } else {
            return e.fail();
        }
        // head of the fourth argument must be M:A
        a4car = a4car.dereference();
        // An existing structure must have functor :/2, and its arguments must unify with M and A.
        // For example, with M = m and A = foo, a head of m:foo matches and a head of n:foo fails.
        if (a4car instanceof StructureTerm) {
            if (!PRED_localize_meta_args_4.COLON_2.equals(((StructureTerm) a4car).functor())) {
                return e.fail();
            }
            final Term[] args = ((StructureTerm) a4car).args();
            if (!a3.unify(args[0], e.trail)) {
                return e.fail();
            }
            if (!A.unify(args[1], e.trail)) {
                return e.fail();
            }
        } else if (a4car instanceof VariableTerm) {
            ((VariableTerm) a4car).bind(new StructureTerm(PRED_localize_meta_args_4.COLON_2, new Term[] {a3, A}), e.trail);
        } else {
            return e.fail();
        }
        final Term cut = new VariableTerm(e);
        // B0 was set in localize_meta_args_4_top before the clause choice point was pushed, so
        // cutting to it drops the localize_meta_args_4_3 alternative.
        if (!cut.unify(new IntegerTerm(e.B0), e.trail)) {
            return e.fail();
        }
        // This is not a last call, because the cut must run between the guard and the recursion.
        // The recursion therefore goes through a new predicate object, which sets its own B0.
        final Operation p1 =
            new PRED_localize_meta_args_4(rest_1, rest_2, a3, rest_3, cont);
        final Operation p2 = new PRED_$cut_1(cut, p1);
        return new PRED_$dummy_16_pl2am$002Epl_3(A, new VariableTerm(e), new VariableTerm(e), p2);
    }
}
