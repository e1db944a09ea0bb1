package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_$dummy_16_pl2am$002Epl_3 extends Predicate.P3
{
    public PRED_$dummy_16_pl2am$002Epl_3(final Term a1, final Term a2, final Term a3, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.cont = cont;
    }

    @Override
    public Operation exec(final Prolog engine)
    {
        //   '$dummy_16_pl2am.pl'(A, M, G) :- nonvar(A), A = M:G, !, fail.
        //   '$dummy_16_pl2am.pl'(_, _, _).
        // The caller passes fresh M and G, so only A's functor decides; an unbound A is not
        // qualified and succeeds.
        final Term a1 = arg1.dereference();
        // Only a structure whose functor equals COLON_2 fails; atoms, numbers and other structures
        // succeed.
        if (a1 instanceof StructureTerm
            && PRED_localize_meta_args_4.COLON_2.equals(((StructureTerm) a1).functor())) {
            // Failing here skips cont, so a qualified goal makes the whole call fail.
            return engine.fail();
        }
        return cont;
    }
}
