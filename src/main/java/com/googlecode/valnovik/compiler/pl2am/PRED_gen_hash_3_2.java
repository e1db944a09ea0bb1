/*
 * Second clause of gen_hash/3. For a list whose head is switch_on_hash(K, L, _, H), it commits and
 * makes the second argument [new_hash(K, L) | A11]. It then calls gen_put_hash(H, K, A11, A13) and
 * continues with gen_hash on the tail from A13 to the same third argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_gen_hash_3_2 extends Operation {
	public Operation exec(Prolog engine) {

		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		final Operation cont = engine.cont;

		//get_list
		a1 = a1.dereference();
		Term a4;
		Term a5;
		if (a1 instanceof ListTerm) {
			a4 = ((ListTerm) a1).car();
			a5 = ((ListTerm) a1).cdr();
		} else {
			if (!(a1 instanceof VariableTerm)) {
				return engine.fail();
			}
			a4 = new VariableTerm(engine);
			a5 = new VariableTerm(engine);
			((VariableTerm) a1).bind(new ListTerm(a4, a5), engine.trail);
		}

		//get_structure
		a4 = a4.dereference();
		Term a6;
		Term a7;
		Term a8;
		if (a4 instanceof StructureTerm) {
			if (!PRED_gen_hash_3.s2.equals(((StructureTerm) a4).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a4).args();
			a6 = args[0];
			a7 = args[1];
			// args[2] is skipped, since only the first, second and fourth arguments feed the rest
			// of the clause.
			a8 = args[3];
		} else {
			if (!(a4 instanceof VariableTerm)) {
				return engine.fail();
			}
			a6 = new VariableTerm(engine);
			a7 = new VariableTerm(engine);
			a8 = new VariableTerm(engine);
			// When building the structure, the ignored third slot still needs a fresh variable so
			// the structure has all four arguments.
			Term[] args = {a6, a7, new VariableTerm(engine), a8};
			((VariableTerm) a4).bind(new StructureTerm(PRED_gen_hash_3.s2, args), engine.trail);
		}

		//neck_cut
		engine.neckCut();
		//put_variable
		Term a9 = new VariableTerm(engine);
		//get_value
		if (! a9.unify(a2, engine.trail) ) {
			// a9 is fresh, so this unify only aliases it to the second argument. The next unify
			// forces that argument into the new_hash list cell.
			return engine.fail();
		}

		//put_structure
		Term[] y1 = {a6, a7};
		Term a10 = new StructureTerm(PRED_gen_hash_3.s3, y1);
		Term a11 = new VariableTerm(engine);
		Term a12 = new ListTerm(a10, a11);
		if (! a9.unify(a12, engine.trail) ) {
			return engine.fail();
		}

		//call gen_put_hash/4, then continue with gen_hash/3
		Term a13 = new VariableTerm(engine);
		// Continuations chain the calls: gen_put_hash runs first, then p1 runs gen_hash on the
		// tail. Example: for [switch_on_hash(K, L, _, H)] and end T, the second argument becomes
		// [new_hash(K, L) | A11], and clause one later binds A13 to T.
		Operation p1 = new PRED_gen_hash_3(a5, a13, a3, cont);
		return new PRED_gen_put_hash_4(a8, a6, a11, a13, p1);
	}
}
