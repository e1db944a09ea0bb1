/*
 * Entry point of localize_meta/3. It copies the three arguments and the continuation into the
 * engine registers, sets the cut barrier and dispatches on the type of the first argument. Apart
 * from the [] atom, the static fields hold one shared instance of each clause and choice step, so
 * dispatching allocates nothing.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_localize_meta_3 extends Predicate.P3
{
    static final SymbolTerm s1 = SymbolTerm.intern("[]");
    static final Operation localize_meta_3_var = new PRED_localize_meta_3_var();
    static final Operation localize_meta_3_var_1 = new PRED_localize_meta_3_var_1();
    static final Operation localize_meta_3_1 = new PRED_localize_meta_3_1();
    static final Operation localize_meta_3_2 = new PRED_localize_meta_3_2();

    public PRED_localize_meta_3(final Term a1, final Term a2, final Term a3, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.cont = cont;
    }

    @Override
    public Operation exec(final Prolog engine)
    {
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.r3 = arg3;
        engine.cont = cont;
        engine.setB0();
        // An unbound first argument tries the clauses in order through localize_meta_3_var. An
        // atom goes straight to the [] clause and a list goes to localize_meta_3_2; every other
        // kind fails.
        return
            engine.switch_on_term(localize_meta_3_var,
                                  Failure.fail_0,
                                  Failure.fail_0,
                                  localize_meta_3_1,
                                  Failure.fail_0,
                                  localize_meta_3_2);
    }
}
