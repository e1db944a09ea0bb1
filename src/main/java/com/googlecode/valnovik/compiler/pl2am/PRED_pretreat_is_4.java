package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * pretreat_is(R, Expr, Body, Last) :- precompile_is(Expr, R, Body, Last).
 * Body is Last with the inline goals that leave the value of Expr in R in front: one operand of
 * an arithmetic comparison.
 */
final
class PRED_pretreat_is_4 extends Predicate.P4
{
    public PRED_pretreat_is_4(Term a1, Term a2, Term a3, Term a4, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	arg4 = a4;
	this.cont = cont;
    }

    @Override public Operation exec(Prolog engine)
    {
	// B0 becomes the current choice point level.
	engine.setB0();
	// Only the first two arguments change places: Expr goes first and R second.
	return new PRED_precompile_is_4(arg2, arg1, arg3, arg4, cont);
    }
}
