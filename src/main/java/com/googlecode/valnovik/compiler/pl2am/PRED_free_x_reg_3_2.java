/*
 * Clause 2 of free_x_reg/3, for a list headed by get(_, X): X must be bound and unify with a(R).
 * The clause then cuts, computes max(R+1, accumulator) and loops on the tail. For example, [get(y,
 * a(3))|T] with accumulator 2 gives R+1 = 4 and max(4, 2) = 4, so the loop continues with T and 4.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.Arithmetic;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_free_x_reg_3_2 extends Operation
{
    public Operation exec(Prolog engine)
    {
	final Term a1 = engine.r1;
	final Term a2 = engine.r2;
	final Term a3 = engine.r3;
	final Operation r = engine.cont;
	Term t0;
	Term t0_0;
	Term t0_1;
	Term t1_0;
        Term t3;
	Term t5_1;
	Term t5_2;
	t0 = a1.dereference();
        // Matches [H|T]: a list cell is split, and an unbound argument is bound to a fresh cell on
        // the trail, so backtracking undoes it.
        if (t0 instanceof ListTerm) {
            t0_0 = ((ListTerm) t0).car();
            t0_1 = ((ListTerm) t0).cdr();
        } else if (t0 instanceof VariableTerm) {
            t0_0 = new VariableTerm(engine);
            t0_1 = new VariableTerm(engine);
            ((VariableTerm)t0).bind(new ListTerm(t0_0,
                                                        t0_1), engine.trail);
        } else {
            return engine.fail();
        }
	t0_0 = t0_0.dereference();
        if (t0_0 instanceof StructureTerm) {
            if (!(PRED_free_x_reg_3.GET_FUNCTOR.equals(((StructureTerm) t0_0).functor())))
                return engine.fail();
            final Term[] t0_0s = ((StructureTerm) t0_0).args();
            t1_0 = t0_0s[1];
        }
	else if (t0_0 instanceof VariableTerm) {
            t1_0 = new VariableTerm(engine);
            final Term[] t0_0s = {new VariableTerm(engine),
                                        t1_0};
            ((VariableTerm)t0_0).bind(new StructureTerm(PRED_free_x_reg_3.GET_FUNCTOR,t0_0s),engine.trail);
        } else {
            return engine.fail();
        }
	// Captures B0, which the top operation set on entry, as the level the cut below returns to.
	t3 = new VariableTerm(engine);
        if (!t3.unify(new IntegerTerm(engine.B0), engine.trail))
            return engine.fail();
	t1_0 = t1_0.dereference();
        if (t1_0 instanceof VariableTerm)
            return engine.fail();
	Term t5_1_r = new VariableTerm(engine);
        final Term[] t5_1s = {t5_1_r};	
        t5_1 = new StructureTerm(PRED_free_x_reg_3.A_FUNCTOR, t5_1s);
	if (!t1_0.unify(t5_1, engine.trail))
            return engine.fail();
	t3 = t3.dereference();
        if (t3 instanceof IntegerTerm) {
            // Commits to this clause by dropping the choice points made since entry, so clauses 3
            // and 4 are not retried.
            engine.cut(((IntegerTerm)t3).intValue());
            t5_1 = new VariableTerm(engine);
            try {
                if (!t5_1.unify(Arithmetic.evaluate(t5_1_r).add(PRED_free_x_reg_3.ONE),engine.trail))
                    return engine.fail();
            } catch (BuiltinException e) {
                // Arithmetic errors are reported against this operation as their goal.
                e.goal = this;
                throw e;
            }
            t5_2 = new VariableTerm(engine);
            try {
                if (!t5_2.unify(Arithmetic.evaluate(t5_1).max(Arithmetic.evaluate(a2)),engine.trail))
                    return engine.fail();
            } catch (BuiltinException e) {
                e.goal = this;
                throw e;
            }

	    // Last call: the registers get the tail, the new accumulator and the unchanged result
	    // argument, and the top operation is returned instead of called, so no Java frame is kept
	    // per element.
	    engine.r1 = t0_1;
	    engine.r2 = t5_2;
	    engine.r3 = a3;
	    engine.cont = r;
	    return PRED_free_x_reg_3.free_x_reg_3_top;
        } else {
            throw new IllegalTypeException("integer", t3);
        }
    }
}
