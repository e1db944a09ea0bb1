/*
 * Clause 2, gen_decl_pred_vars(X, [decl_pred_vars(X)|T], T): the second argument must be a list
 * cell whose head is decl_pred_vars of the first argument, and its tail becomes the third
 * argument. For example, with X = [a] and an unbound second argument, that argument is bound to
 * [decl_pred_vars([a])|T] and T is unified with the third.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_gen_decl_pred_vars_3_2 extends Operation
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
	// Matches on the second argument; the first is never type-tested, only unified into the
	// decl_pred_vars term.
	t0 = a2.dereference();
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
            if (!(PRED_gen_decl_pred_vars_3.DECL_PRED_VARS_FUNCTOR.equals(((StructureTerm) t0_0).functor())))
                return engine.fail();
            final Term[] t0_0s = ((StructureTerm) t0_0).args();
            t1_0 = t0_0s[0];
            // An existing decl_pred_vars/1 head must unify with X; only its single argument is
            // checked.
            if (!a1.unify(t1_0, engine.trail))
                return engine.fail();
        } else if (t0_0 instanceof VariableTerm)
            ((VariableTerm)t0_0).bind(new StructureTerm(PRED_gen_decl_pred_vars_3.DECL_PRED_VARS_FUNCTOR,
                                                               new Term[] {a1}), engine.trail);
        else {
            return engine.fail();
        }
	if (!t0_1.unify(a3, engine.trail))
            return engine.fail();
	return r;
    }
}
