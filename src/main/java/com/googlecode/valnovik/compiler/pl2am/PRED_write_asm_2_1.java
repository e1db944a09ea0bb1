/*
 * Clause 1: accepts an empty list, or an unbound variable that it binds to [], and finishes
 * without writing anything.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_asm_2_1 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Operation cont = engine.cont;
		
		Term a2;
		// case: []
		a2 = r2.dereference();
		// A symbol other than [] fails so that the next clause is tried; any other non-variable
		// term fails as well.
		if (a2 instanceof SymbolTerm) {
			if (!a2.equals(PRED_write_asm_2.NIL))
				return engine.fail();
		} else {
			if (!(a2 instanceof VariableTerm))
				return engine.fail();
			((VariableTerm)a2).bind(PRED_write_asm_2.NIL, engine.trail);
		}
		// The neck cut removes the remaining alternatives, so the default clause never also prints
		// [].
		engine.neckCut();
		return cont;
	}
}
