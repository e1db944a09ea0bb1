/*
 * Checks that its one argument is a list in which each element is bound and passes
 * PRED_pl2am_member_2 against MODE_LIST. The constructor stores the argument and continuation, and
 * exec loads them into engine registers. It then dispatches on type: an atom goes to
 * mode_expr_1_1, a list to mode_expr_1_2, an unbound argument to mode_expr_1_var, and anything
 * else fails.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_mode_expr_1 extends Predicate.P1
{
    static final SymbolTerm NIL_SYMBOL = SymbolTerm.intern("[]");
    static final SymbolTerm COLON_SYMBOL = SymbolTerm.intern(":");
    static final SymbolTerm PLUS_SYMBOL = SymbolTerm.intern("+");
    static final SymbolTerm MINUS_SYMBOL = SymbolTerm.intern("-");
    static final SymbolTerm QUESTION_SYMBOL = SymbolTerm.intern("?");
    /**
     * The lists are built tail first, giving [':', '+', '-', '?']. Static fields initialise in
     * textual order, so moving a list above the one it wraps would capture null.
     */
    static final ListTerm QUESTION_LIST = new ListTerm(
	    PRED_mode_expr_1.QUESTION_SYMBOL, PRED_mode_expr_1.NIL_SYMBOL);
    static final ListTerm MINUS_LIST = new ListTerm(
	    PRED_mode_expr_1.MINUS_SYMBOL, PRED_mode_expr_1.QUESTION_LIST);
    static final ListTerm PLUS_LIST = new ListTerm(
	    PRED_mode_expr_1.PLUS_SYMBOL, PRED_mode_expr_1.MINUS_LIST);
    static final ListTerm MODE_LIST = new ListTerm(
	    PRED_mode_expr_1.COLON_SYMBOL, PRED_mode_expr_1.PLUS_LIST);

    static final Operation mode_expr_1_var = new PRED_mode_expr_1_var();
    static final Operation mode_expr_1_var_1 = new PRED_mode_expr_1_var_1();
    static final Operation mode_expr_1_1 = new PRED_mode_expr_1_1();
    static final Operation mode_expr_1_2 = new PRED_mode_expr_1_2();

    public PRED_mode_expr_1(Term a1, Operation cont) {
	arg1 = a1;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	engine.r1 = arg1;
	engine.cont = cont;
	// The choice point top is marked here so that mode_expr_1_2 can later cut back to it.
	engine.setB0();
	return engine.switch_on_term(PRED_mode_expr_1.mode_expr_1_var,
		Failure.fail_0, Failure.fail_0, PRED_mode_expr_1.mode_expr_1_1,
		Failure.fail_0, PRED_mode_expr_1.mode_expr_1_2);
    }
}
