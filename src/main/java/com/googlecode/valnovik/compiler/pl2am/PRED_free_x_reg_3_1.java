/*
 * Clause 1, free_x_reg([], N, N): the first argument must be [] or an unbound variable, which is
 * bound to [] on the trail. The accumulator is then unified with the third argument and control
 * passes to the continuation. Any other term fails.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_free_x_reg_3_1 extends Operation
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
            if (!(t0.equals(PRED_free_x_reg_3.NIL)))
                return engine.fail();
        } else if (t0 instanceof VariableTerm)
            ((VariableTerm)t0).bind(PRED_free_x_reg_3.NIL, engine.trail);
        else {
            return engine.fail();
        }
	if (!a2.unify(a3, engine.trail))
            return engine.fail();
	return r;
    }
}
