/*
 * Clause 3 of free_x_reg/3 mirrors clause 2 for put(_, X) heads. X must be bound and unify with
 * a(R); the clause then cuts, folds R+1 into the accumulator by max and loops on the tail. For
 * example, [put(x, a(0))|T] with accumulator 5 gives R+1 = 1 and max(1, 5) = 5, so the accumulator
 * stays unchanged.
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

final class PRED_free_x_reg_3_3 extends Operation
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
        // An unbound first argument gets a fresh [H|T]. H then becomes put(_, V) with V unbound,
        // so the nonvar guard fails, and backtracking undoes both bindings through the trail.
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
            if (!(PRED_free_x_reg_3.PUT_FUNCTOR.equals(((StructureTerm) t0_0).functor())))
                return engine.fail();
            final Term[] t0_0s = ((StructureTerm) t0_0).args();
            // Only the register operand of put/2 is kept; its first argument is not inspected.
            t1_0 = t0_0s[1];
        }
	else if (t0_0 instanceof VariableTerm) {
            t1_0 = new VariableTerm(engine);
            final Term[] t0_0s = {new VariableTerm(engine),
                                        t1_0};
            ((VariableTerm)t0_0).bind(new StructureTerm(PRED_free_x_reg_3.PUT_FUNCTOR,
								t0_0s), engine.trail);
        } else {
            return engine.fail();
        }
	t3 = new VariableTerm(engine);
        // B0 is the value set by free_x_reg_3_top when this round of the loop began, so the cut
        // stays local to this call.
        if (!t3.unify(new IntegerTerm(engine.B0), engine.trail))
            return engine.fail();
	t1_0 = t1_0.dereference();
        if (t1_0 instanceof VariableTerm)
            return engine.fail();
	Term t5_1_r = new VariableTerm(engine);
        final Term[] t5_1s = {t5_1_r};
        t5_1 = new StructureTerm(PRED_free_x_reg_3.A_FUNCTOR, t5_1s);
	// A bound X that is not a/1 fails here, before the cut, so clause 4 can still be tried.
	if (!t1_0.unify(t5_1, engine.trail))
            return engine.fail();
	t3 = t3.dereference();
        if (t3 instanceof IntegerTerm) {
            engine.cut(((IntegerTerm)t3).intValue());
            t5_1 = new VariableTerm(engine);
            try {
                if (!t5_1.unify(Arithmetic.evaluate(t5_1_r).add(PRED_free_x_reg_3.ONE),engine.trail))
                    return engine.fail();
            } catch (BuiltinException e) {
                e.goal = this;
                throw e;
            }
            t5_2 = new VariableTerm(engine);
            try {
                // The accumulator in the second argument must evaluate as a number; a thrown
                // BuiltinException is tagged with this goal and rethrown.
                if (!t5_2.unify(Arithmetic.evaluate(t5_1).max(Arithmetic.evaluate(a2)),engine.trail))
                    return engine.fail();
            } catch (BuiltinException e) {
                e.goal = this;
                throw e;
            }
	    // Tail-loops through the top operation, keeping the continuation r so the final result
	    // reaches the original caller.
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
