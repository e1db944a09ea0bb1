/*
 * Clause 1, gen_decl_pred_vars([], L, L) with a cut: the first argument must be or become [], and
 * then the output is unified with the input list, adding nothing.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_gen_decl_pred_vars_3_1 extends Operation
{
    public Operation exec(Prolog engine) 
    {
	final Term a1 = engine.r1;
	final Term a2 = engine.r2;
	final Term a3 = engine.r3;
	final Operation r = engine.cont;
	Term t0;
	t0 = a1.dereference();
        if (t0 instanceof SymbolTerm) {
            if (!(t0.equals(PRED_gen_decl_pred_vars_3.NIL)))
                return engine.fail();
        } else if (t0 instanceof VariableTerm)
            ((VariableTerm)t0).bind(PRED_gen_decl_pred_vars_3.NIL, engine.trail);
        else {
            return engine.fail();
        }
	// The cut comes before the output unification, so if that unification fails, clause 2 is not
	// tried either.
	engine.neckCut();
	if (!a3.unify(a2, engine.trail))
            return engine.fail();
	return r;
    }
}
