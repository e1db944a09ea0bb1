/*
 * Runs the second clause of gen_get_var/5. It requires the fourth argument to be a list whose head
 * is an s2 structure (from PRED_gen_get_var_5) matching the first and third arguments. It then
 * unifies the list's tail with the fifth argument and returns the saved continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_gen_get_var_5_2 extends Operation {
	public Operation exec(Prolog engine) {

		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Term a4 = engine.r4;
		Term a5 = engine.r5;
		final Operation cont = engine.cont;

		//get_list
		a4 = a4.dereference();
		Term a6;
		Term a7;
		// An unbound fourth argument is bound, on the trail, to a fresh list cell so the clause
		// can build its output. Any other non-list term fails.
		if (a4 instanceof ListTerm) {
			a6 = ((ListTerm) a4).car();
			a7 = ((ListTerm) a4).cdr();
		} else {
			if (!(a4 instanceof VariableTerm)) {
				return engine.fail();
			}
			a6 = new VariableTerm(engine);
			a7 = new VariableTerm(engine);
			((VariableTerm) a4).bind(new ListTerm(a6, a7), engine.trail);
		}

		//get_structure
		a6 = a6.dereference();
		if (a6 instanceof StructureTerm) {
			// The functor must equal s2 exactly. The first and third arguments are then unified
			// with its two arguments, in that order.
			if (!PRED_gen_get_var_5.s2.equals(((StructureTerm) a6).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a6).args();
			if (! a1.unify(args[0], engine.trail) ) {
				return engine.fail();
			}
			if (! a3.unify(args[1], engine.trail) ) {
				return engine.fail();
			}
		} else {
			if (!(a6 instanceof VariableTerm)) {
				return engine.fail();
			}
			// An unbound head becomes a new s2 structure that holds the first and third arguments
			// directly.
			Term[] args = {a1, a3};
			((VariableTerm) a6).bind(new StructureTerm(PRED_gen_get_var_5.s2, args), engine.trail);
		}

		//get_value
		if (! a7.unify(a5, engine.trail) ) {
			return engine.fail();
		}

		//proceed
		return cont;
	}
}
