/*
 * Succeeds when the argument is, or can be bound to, the empty list, then runs the saved
 * continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_mode_expr_1_1 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Operation cont = engine.cont;

	a1 = a1.dereference();
	// Any atom other than '[]' fails. An unbound argument is bound through the trail so
	// backtracking undoes it, and any other term fails.
	if (a1 instanceof SymbolTerm)
	{
	    if (!a1.equals(PRED_mode_expr_1.NIL_SYMBOL)) {
		return engine.fail();
	    }
	}
	else if (a1 instanceof VariableTerm)
	{
	    ((VariableTerm) a1).bind(PRED_mode_expr_1.NIL_SYMBOL, engine.trail);
	}
	else return engine.fail();
	return cont;
    }
}
