/*
 * One clause of write_inline0/3: the first argument must be a structure with functor s35 or an
 * unbound variable, which is bound to s35(V) with a fresh V. After a neck cut, it builds the
 * condition s5(s6, s31(V, s36)) and the list [V|s15] and passes them on to write_if_fail/4, so V
 * links the matched argument to both built terms.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_write_inline0_3_9 extends Operation {
	public Operation exec(Prolog engine) {
Term a1 = engine.r1;
Term a2 = engine.r2;
Term a3 = engine.r3;
Operation cont = engine.cont;
		// Dereferencing first lets a bound variable be tested by its value, so only an unbound one
		// reaches the binding branch.
		a1 = a1.dereference();

		Term v;
		if (a1 instanceof StructureTerm) {
			if (!PRED_write_inline0_3.s35.equals(((StructureTerm)a1).functor())) {
				return engine.fail();
			}
			else {
				Term[] args = ((StructureTerm)a1).args();
				v = args[0];
			}
		}
		else if (a1 instanceof VariableTerm) {
			// The binding is recorded on engine.trail so backtracking can undo it; V stays unbound
			// for later goals to fill.
			v = new VariableTerm(engine);
			Term[] args = {v};
			((VariableTerm)a1).bind(new StructureTerm(PRED_write_inline0_3.s35, args), engine.trail);
		}
		else {
			return engine.fail();
		}

		// Commits to this clause once the head has matched, dropping the remaining alternatives
		// before the body runs.
		engine.neckCut();
		Term term = new StructureTerm(PRED_write_inline0_3.s31, new Term[] { v, PRED_write_inline0_3.s36 });
		Term condition = new StructureTerm(PRED_write_inline0_3.s5, new Term[] { PRED_write_inline0_3.s6, term });
		Term list = new ListTerm(v, PRED_write_inline0_3.s15);

		// Continues with write_if_fail/4, passing the built condition, the list [v|s15], si2 and the
		// third argument.
		return new PRED_write_if_fail_4(condition, list, PRED_write_inline0_3.si2, a3, cont);
	}
}
