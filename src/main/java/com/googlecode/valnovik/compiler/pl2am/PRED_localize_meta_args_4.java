/*
 * Entry point of localize_meta_args/4, which walks the first, second and fourth arguments as lists
 * in step while passing the third argument M along unchanged. The constructor stores the
 * arguments. exec only loads them into the registers and hands control to
 * localize_meta_args_4_top, which sets the cut barrier and dispatches.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_localize_meta_args_4 extends Predicate.P4
{
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    /**
     * COLON is the atom ':' that is matched as a list element; COLON_2 is the functor :/2 used to
     * build M:A.
     */
    static final SymbolTerm COLON = SymbolTerm.intern(":");
    static final SymbolTerm COLON_2 = SymbolTerm.intern(":", 2);
    static final Operation localize_meta_args_4_top =
        new PRED_localize_meta_args_4_top();
    static final Operation localize_meta_args_4_var =
        new PRED_localize_meta_args_4_var();
    static final Operation localize_meta_args_4_var_1 =
        new PRED_localize_meta_args_4_var_1();
    static final Operation localize_meta_args_4_var_2 =
        new PRED_localize_meta_args_4_var_2();
    static final Operation localize_meta_args_4_lis =
        new PRED_localize_meta_args_4_lis();
    static final Operation localize_meta_args_4_lis_1 =
        new PRED_localize_meta_args_4_lis_1();
    static final Operation localize_meta_args_4_1 =
        new PRED_localize_meta_args_4_1();
    static final Operation localize_meta_args_4_2 =
        new PRED_localize_meta_args_4_2();
    static final Operation localize_meta_args_4_3 =
        new PRED_localize_meta_args_4_3();

    public PRED_localize_meta_args_4(final Term a1, final Term a2, final Term a3, final Term a4, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.cont = cont;
    }

    @Override
    public Operation exec(final Prolog engine)
    {
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.r3 = arg3;
        engine.r4 = arg4;
        engine.cont = cont;
        // localize_meta_args_4_3 also returns to the top operation on its last call. Recursion
        // over a long list therefore reuses the registers instead of allocating a new predicate
        // for each element.
        return localize_meta_args_4_top;
    }
}
