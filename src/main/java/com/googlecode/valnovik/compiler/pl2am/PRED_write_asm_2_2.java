/*
 * Clause body for a list second argument: it commits to this clause, then writes the list's head
 * and then its tail with the same first argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

// case: [A|B]
final
class PRED_write_asm_2_2 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Operation cont = engine.cont;
		
		Term a2, a3, a4;
		a2 = r2.dereference();
		if (a2 instanceof ListTerm) {
			a3 = ((ListTerm) a2).car();
			a4 = ((ListTerm) a2).cdr();
		} else {
			// An unbound argument is bound to a fresh cell, so the two goals get fresh variables;
			// any other term that is not a list fails.
			if (!(a2 instanceof VariableTerm))
				return engine.fail();
			a3 = new VariableTerm(engine);
			a4 = new VariableTerm(engine);
			((VariableTerm)a2).bind(new ListTerm(a3, a4), engine.trail);
		}
		engine.neckCut();
		
		// Writes the head, then the rest of the list, with the original continuation.
		Operation cont1 = new PRED_write_asm_2(r1, a4, cont);
		return new PRED_write_asm_2(r1, a3, cont1);
	}
}
