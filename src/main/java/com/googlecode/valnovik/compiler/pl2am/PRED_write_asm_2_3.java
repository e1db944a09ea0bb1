/*
 * Clause 3: writes a begin_predicate/2 term with writeq, then a full stop and a newline, to the
 * stream in r1. A matching structure supplies both arguments. An unbound argument is instead
 * bound, through the trail so that backtracking undoes it, to begin_predicate with two fresh
 * variables.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.builtin.PRED_writeq_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

// case: begin_predicate(A, B)
final
class PRED_write_asm_2_3 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Operation cont = engine.cont;
		
		Term a2, a3, a4;
		a2 = r2.dereference();
		if (a2 instanceof StructureTerm) {
			// Any other functor fails, so backtracking moves on to clause 4.
			if (!PRED_write_asm_2.BEGIN_PREDICATE.equals(((StructureTerm) a2).functor()))
				return engine.fail();
			Term[] args2 = ((StructureTerm) a2).args();
			a3 = args2[0];
			a4 = args2[1];
		} else {
			if (!(a2 instanceof VariableTerm))
				return engine.fail();
			a3 = new VariableTerm(engine);
			a4 = new VariableTerm(engine);
			Term[] args2 = new Term[] {a3, a4};
			((VariableTerm)a2).bind(new StructureTerm(PRED_write_asm_2.BEGIN_PREDICATE, args2), engine.trail);
		}
		// After the head matches, the cut commits to this clause, so the default clause cannot
		// print the same term again on backtracking.
		engine.neckCut();
		
		Term[] args = new Term[] {a3, a4};
		Term t = new StructureTerm(PRED_write_asm_2.BEGIN_PREDICATE, args);
		
		// The continuations are built innermost first; at run time the order is writeq of the
		// term, then the '.', then nl, then the caller's continuation.
		Operation cont1 = new PRED_nl_1(r1, cont);
		Operation cont2 = new PRED_write_2(r1, PRED_write_asm_2.DOT, cont1);
		return new PRED_writeq_2(r1, t, cont2);
	}
}
