package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$unify_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_is0(X, Expr, Body, Last) :-
 *     nonvar(Expr),
 *     pretreat_is(R, Expr, Body, Body1),
 *     Body1 = ['$unify'(X, R)|Last].
 * The goals of X is Expr: the value is computed into a new variable and then unified with X, so
 * X may be bound or not when the goals run. An unbound Expr fails: no inline goal would evaluate
 * it, so X is Expr is left as a call.
 */
final
class PRED_pretreat_is0_4 extends Predicate.P4
{
    /**
     * The functor of the '$unify'(X, R) goal that goes in front of Last.
     */
    static final SymbolTerm s1 = SymbolTerm.intern("$unify", 2);

    public PRED_pretreat_is0_4(Term a1, Term a2, Term a3, Term a4, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	arg4 = a4;
	this.cont = cont;
    }

    @Override public Operation exec(Prolog engine)
    {
	// B0 becomes the current choice point level, the level a neck cut returns to.
	engine.setB0();
	// nonvar(Expr): an unbound expression fails before any goal is built.
	if (arg2.dereference() instanceof VariableTerm)
	    return engine.fail();
	Term R = new VariableTerm(engine);
	Term Body1 = new VariableTerm(engine);
	// Built before the call to pretreat_is and passed as its continuation, so Body1 is unified
	// with ['$unify'(X, R)|Last] only after the goals for Expr are in place.
	Term g = new StructureTerm(s1, new Term[] {arg1, R});
	Operation p1 = new PRED_$unify_2(Body1, new ListTerm(g, arg4), cont);
	return new PRED_pretreat_is_4(R, arg2, arg3, Body1, p1);
    }
}
