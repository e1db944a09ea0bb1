/*
 * Entry point of flatten_list/3. exec puts the three arguments and the continuation into the
 * engine registers and jumps to flatten_list_3_top. Going by the first argument's type, the con
 * and lis operations then try clause 1 or clause 2 first, with the last step of the var chain as
 * the next alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * flatten_list(List, L0, L): the leaves of the nested List, in order, make the difference list
 * L0-L.
 */
final class PRED_flatten_list_3 extends Predicate.P3
{
    /**
     * The empty list atom that clause 1 matches, or binds an unbound first argument to.
     */
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    /**
     * One shared instance per operation, so the dispatch code jumps to them without allocating.
     */
    static final Operation flatten_list_3_top = new PRED_flatten_list_3_top();
    static final Operation flatten_list_3_var = new PRED_flatten_list_3_var();
    static final Operation flatten_list_3_var_1 = new PRED_flatten_list_3_var_1();
    static final Operation flatten_list_3_var_2 = new PRED_flatten_list_3_var_2();
    static final Operation flatten_list_3_con = new PRED_flatten_list_3_con();
    static final Operation flatten_list_3_lis = new PRED_flatten_list_3_lis();
    static final Operation flatten_list_3_1 = new PRED_flatten_list_3_1();
    static final Operation flatten_list_3_2 = new PRED_flatten_list_3_2();
    static final Operation flatten_list_3_3 = new PRED_flatten_list_3_3();

    public PRED_flatten_list_3(Term a1, Term a2, Term a3, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	this.cont = cont;
    }

    public Operation exec(Prolog engine)
    {
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.r3 = arg3;
	engine.cont = cont;
	return flatten_list_3_top;
    }
}
