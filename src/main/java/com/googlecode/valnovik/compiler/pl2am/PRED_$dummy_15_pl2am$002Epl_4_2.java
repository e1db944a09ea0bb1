/*
 * Clause 2 is the fact for call/1, reached through sub_1's trust after clause 1 has no more
 * solutions.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

final
class PRED_$dummy_15_pl2am$002Epl_4_2 extends Operation
{
    @Override
    public Operation exec(final Prolog e)
    {
        final Term a1 = e.r1;
        final Term a2 = e.r2;
        final Term a3 = e.r3;
        final Operation cont = e.cont;
        //   '$dummy_15_pl2am.pl'(call, 1, [:], _).
        if (!a1.unify(PRED_$dummy_15_pl2am$002Epl_4.CALL, e.trail)) {
            return e.fail();
        }
        if (!a2.unify(PRED_$dummy_15_pl2am$002Epl_4.ONE, e.trail)) {
            return e.fail();
        }
        if (!a3.unify(PRED_$dummy_15_pl2am$002Epl_4.CALL_INFO, e.trail)) {
            return e.fail();
        }
        // All three arguments matched, so the fact succeeds and the fourth argument stays unbound.
        return cont;
    }
}
