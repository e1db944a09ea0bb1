/*
 * Entry point for free_x_reg/3, which walks a list of get(_, a(R)) and put(_, a(R)) items, folding
 * max(R+1, accumulator) through the second argument and unifying the final accumulator with the
 * third argument when the list is []. exec copies the stored arguments and continuation into the
 * engine registers and jumps to free_x_reg_3_top, where clause selection happens. The functor,
 * integer and operation constants are read by the clause classes.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_free_x_reg_3 extends Predicate.P3
{
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    static final SymbolTerm GET_FUNCTOR = SymbolTerm.intern("get", 2);
    static final SymbolTerm A_FUNCTOR = SymbolTerm.intern("a", 1);
    static final IntegerTerm ONE = new IntegerTerm(1);
    static final SymbolTerm PUT_FUNCTOR = SymbolTerm.intern("put", 2);
    static final Operation free_x_reg_3_top = new PRED_free_x_reg_3_top();
    static final Operation free_x_reg_3_var = new PRED_free_x_reg_3_var();
    static final Operation free_x_reg_3_var_1 = new PRED_free_x_reg_3_var_1();
    static final Operation free_x_reg_3_var_2 = new PRED_free_x_reg_3_var_2();
    static final Operation free_x_reg_3_var_3 = new PRED_free_x_reg_3_var_3();
    static final Operation free_x_reg_3_lis = new PRED_free_x_reg_3_lis();
    static final Operation free_x_reg_3_lis_1 = new PRED_free_x_reg_3_lis_1();
    static final Operation free_x_reg_3_lis_2 = new PRED_free_x_reg_3_lis_2();
    static final Operation free_x_reg_3_1 = new PRED_free_x_reg_3_1();
    static final Operation free_x_reg_3_2 = new PRED_free_x_reg_3_2();
    static final Operation free_x_reg_3_3 = new PRED_free_x_reg_3_3();
    static final Operation free_x_reg_3_4 = new PRED_free_x_reg_3_4();

    public PRED_free_x_reg_3(Term a1, Term a2, Term a3, Operation s)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	cont = s;
    }


    /**
     * Recursive calls from clauses 2 and 3 skip this method and return the top operation directly,
     * with the registers already loaded.
     */
    public Operation exec(Prolog engine)
    {
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.r3 = arg3;	
	engine.cont = cont;
	return free_x_reg_3_top;
    }
}
