/*
 * Entry point for gen_decl_pred_vars/3. With [] as the first argument the output list is passed
 * through unchanged; otherwise decl_pred_vars(Arg) is pushed onto it, difference-list style. exec
 * loads the registers, sets the cut level and dispatches directly, without a separate top
 * operation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_gen_decl_pred_vars_3 extends Predicate.P3
{
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    static final SymbolTerm DECL_PRED_VARS_FUNCTOR = SymbolTerm.intern("decl_pred_vars", 1);
    static final Operation gen_decl_pred_vars_3_var = new PRED_gen_decl_pred_vars_3_var();
    static final Operation gen_decl_pred_vars_3_var_1 = new PRED_gen_decl_pred_vars_3_var_1();
    static final Operation gen_decl_pred_vars_3_1 = new PRED_gen_decl_pred_vars_3_1();
    static final Operation gen_decl_pred_vars_3_2 = new PRED_gen_decl_pred_vars_3_2();

    public PRED_gen_decl_pred_vars_3(Term a1, Term a2, Term a3, Operation s)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	cont = s;
    }

    public Operation exec(Prolog engine)
    {
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.r3 = arg3;	
	engine.cont = cont;
        engine.setB0();
	// An atom may or may not be [], so it shares the two-clause path of an unbound argument; all
	// other kinds go only to clause 2.
	return engine.switch_on_term(gen_decl_pred_vars_3_var,
            gen_decl_pred_vars_3_2,
            gen_decl_pred_vars_3_2,
            gen_decl_pred_vars_3_var,
            gen_decl_pred_vars_3_2,
            gen_decl_pred_vars_3_2);
    }
}
