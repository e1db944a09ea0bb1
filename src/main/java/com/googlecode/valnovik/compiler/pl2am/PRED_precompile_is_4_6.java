/*
 * Compiles a two-argument expression with functor s7: A's goals go first, then B's, then one s8
 * goal that takes their results RA and RB to R, ahead of Last.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$unify_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * precompile_is(A / B, R, Body, Last) :- !,
 *     precompile_is(A, RA, Body, Body1),
 *     precompile_is(B, RB, Body1, Body2),
 *     Body2 = ['$divide'(RA, RB, R)|Last].
 */
final
class PRED_precompile_is_4_6 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term Expr = engine.r1.dereference();
	Term R = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;
	Term A;
	Term B;
	if (Expr instanceof StructureTerm) {
	    if (!PRED_precompile_is_4.s7.equals(((StructureTerm) Expr).functor()))
		return engine.fail();
	    Term[] args = ((StructureTerm) Expr).args();
	    A = args[0];
	    B = args[1];
	} else if (Expr instanceof VariableTerm) {
	    // An unbound expression is bound to a new s7 term of two fresh variables, and the binding
	    // is trailed so that backtracking undoes it.
	    A = new VariableTerm(engine);
	    B = new VariableTerm(engine);
	    ((VariableTerm) Expr).bind(new StructureTerm(PRED_precompile_is_4.s7, new Term[] {A, B}), engine.trail);
	} else {
	    return engine.fail();
	}
	// Commits to this clause, so later clauses are not tried for this call.
	engine.neckCut();

	Term RA = new VariableTerm(engine);
	Term RB = new VariableTerm(engine);
	Term Body1 = new VariableTerm(engine);
	Term Body2 = new VariableTerm(engine);
	Term g = new StructureTerm(PRED_precompile_is_4.s8, new Term[] {RA, RB, R});
	// The operands' goals come first, A's before B's, then the operation on their values.
	Operation p1 = new PRED_$unify_2(Body2, new ListTerm(g, Last), cont);
	// B fills the list segment from Body1 to Body2, which comes after the segment A fills from
	// Body to Body1.
	Operation p2 = new PRED_precompile_is_4(B, RB, Body1, Body2, p1);
	// A's call runs first with p2 as its continuation. If neither operand adds goals, Body ends as
	// [g|Last].
	return new PRED_precompile_is_4(A, RA, Body, Body1, p2);
    }
}
