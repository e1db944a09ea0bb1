/*
 * Clause 1 builds pl2am-package:meta_predicates(r1, r2, r3) and calls clause/2 on it with r4 as
 * the body, so each matching stored clause gives one solution on backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_clause_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_$dummy_15_pl2am$002Epl_4_1 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        final Term a1 = e.r1;
        final Term a2 = e.r2;
        final Term a3 = e.r3;
        final Term a4 = e.r4;
        final Operation cont = e.cont;
        //   '$dummy_15_pl2am.pl'(Name, Arity, Info, Body) :-
        //       clause(Package:meta_predicates(Name, Arity, Info), Body).
        final Term head =
            new StructureTerm(PRED_$dummy_15_pl2am$002Epl_4.META_PREDICATES, new Term[] {a1, a2, a3});
        // The head is qualified with the package name so the lookup goes to this package's store,
        // and cont runs after each match.
        return new PRED_clause_2
            (new StructureTerm(PRED_$dummy_15_pl2am$002Epl_4.COLON,
                               new Term[] {PRED_$dummy_15_pl2am$002Epl_4.PACKAGE_NAME_VALUE, head}),
             a4,
             cont);
    }
}
