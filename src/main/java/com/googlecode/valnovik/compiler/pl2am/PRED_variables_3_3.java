/*
 * Clause body for an atom or a number, which adds no variables, so Vs0 passes through unchanged.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.NumberTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_variables_3_3 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Term r3 = engine.r3;
		final Operation cont = engine.cont;

		// variables(X, Vs, Vs) :- atomic(X), !.
		if (!r2.unify(r3, engine.trail))
			return engine.fail();
		Term x = r1.dereference();
		// Interned atoms such as [] pass, which ends a list walk; a list cell or a stream fails
		// here.
		if (!(x instanceof SymbolTerm || x instanceof NumberTerm))
			return engine.fail();
		engine.neckCut();
		return cont;
	}
}
