/*
 * Compiles a one-operand expression into goals on Body..Last with R in the final goal. After the
 * head structure is matched, or bound when the expression is unbound, the clause commits. It then
 * compiles A into Body..Body1 and appends the operation goal before Last.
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
 * precompile_is(sin(A), R, Body, Last) :- !,
 *     precompile_is(A, RA, Body, Body1),
 *     Body1 = ['$sin'(RA, R)|Last].
 */
final
class PRED_precompile_is_4_27 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term Expr = engine.r1.dereference();
	Term R = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;
	Term A;
	if (Expr instanceof StructureTerm) {
	    if (!PRED_precompile_is_4.s49.equals(((StructureTerm) Expr).functor()))
		return engine.fail();
	    Term[] args = ((StructureTerm) Expr).args();
	    A = args[0];
	} else if (Expr instanceof VariableTerm) {
	    // Binding an unbound expression to a structure with a fresh operand goes on the trail, so
	    // backtracking past this clause undoes it.
	    A = new VariableTerm(engine);
	    ((VariableTerm) Expr).bind(new StructureTerm(PRED_precompile_is_4.s49, new Term[] {A}), engine.trail);
	} else {
	    return engine.fail();
	}
	engine.neckCut();

	Term RA = new VariableTerm(engine);
	Term Body1 = new VariableTerm(engine);
	Term g = new StructureTerm(PRED_precompile_is_4.s50, new Term[] {RA, R});
	// The operand's goals come first, then the operation on its value.
	Operation p1 = new PRED_$unify_2(Body1, new ListTerm(g, Last), cont);
	// Control goes to A's compilation, then to p1, and then to cont. With no goals from A, Body
	// ends as [g|Last].
	return new PRED_precompile_is_4(A, RA, Body, Body1, p1);
    }
}
