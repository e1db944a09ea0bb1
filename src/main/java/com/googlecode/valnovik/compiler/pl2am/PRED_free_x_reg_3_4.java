/*
 * Clause 4 of free_x_reg/3 skips the head of a list and goes on with its tail. The second and
 * third arguments stay the same.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 4 passes over an item of any other form and recurses on the tail with the same maximum.
 */
final class PRED_free_x_reg_3_4 extends Operation
{
    public Operation exec(Prolog engine)
    {
	final Term a1 = engine.r1;
	final Term a2 = engine.r2;
	final Term a3 = engine.r3;
	final Operation r = engine.cont;
	Term t0;
	Term t0_1;
	t0 = a1.dereference();
        if (t0 instanceof ListTerm) {
            t0_1 = ((ListTerm) t0).cdr();
        } else if (t0 instanceof VariableTerm) {
            // An unbound first argument is bound, on the trail, to a cell of two fresh variables,
            // so there is a tail to go on with.
            t0_1 = new VariableTerm(engine);
            ((VariableTerm)t0).bind(new ListTerm(new VariableTerm(engine),
                                                        t0_1), engine.trail);
        } else {
            return engine.fail();
        }
	// No new call object is built: the tail and the unchanged arguments go straight back into the
	// registers, and control jumps to the top operation, which walks the list as a loop.
	engine.r1 = t0_1;
	engine.r2 = a2;
	engine.r3 = a3;
	engine.cont = r;
	return PRED_free_x_reg_3.free_x_reg_3_top;
    }
}
