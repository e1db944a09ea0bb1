/*
 * Clause 2 of gen_put_hash/4 takes a table whose head is an s2 structure of two arguments
 * (Key:Label, per the class comment). It prepends a three-argument s3 structure of Key, Label and
 * the second argument to the output held in the third argument, then recurses on the tail.
 * Arguments come from registers r1 to r4. An unbound table or head is bound to a fresh cell or
 * structure, so the clause can also build its input.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 2: for the head Key:Label, emit put_hash(Key, Label, Tag) into the output. Then recurse on
 * the tail.
 */
final class PRED_gen_put_hash_4_2 extends Operation {
	public Operation exec(Prolog engine) {

		Term a1 = engine.r1;
		Term a2 = engine.r2;
		Term a3 = engine.r3;
		Term a4 = engine.r4;
		final Operation cont = engine.cont;

		//get_list
		a1 = a1.dereference();
		Term a5;
		Term a6;
		// A bound list is split into head and tail; an unbound table is bound on the trail to a
		// new cell of two fresh variables, so backtracking undoes the binding.
		if (a1 instanceof ListTerm) {
			a5 = ((ListTerm) a1).car();
			a6 = ((ListTerm) a1).cdr();
		} else {
			if (!(a1 instanceof VariableTerm)) {
				return engine.fail();
			}
			a5 = new VariableTerm(engine);
			a6 = new VariableTerm(engine);
			((VariableTerm) a1).bind(new ListTerm(a5, a6), engine.trail);
		}

		//get_structure
		a5 = a5.dereference();
		Term a7;
		Term a8;
		// The head must carry functor s2; its two arguments become the key and the label placed in
		// the output entry.
		if (a5 instanceof StructureTerm) {
			if (!PRED_gen_put_hash_4.s2.equals(((StructureTerm) a5).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a5).args();
			a7 = args[0];
			a8 = args[1];
		} else {
			if (!(a5 instanceof VariableTerm)) {
				return engine.fail();
			}
			a7 = new VariableTerm(engine);
			a8 = new VariableTerm(engine);
			Term[] args = {a7, a8};
			((VariableTerm) a5).bind(new StructureTerm(PRED_gen_put_hash_4.s2, args), engine.trail);
		}

		//neck_cut
		engine.neckCut();
		//put_structure
		Term[] y1 = {a7, a8, a2};
		Term a9 = new VariableTerm(engine);
		// The third argument must unify with a cell holding the new s3 entry and a fresh tail a9.
		// That tail becomes the output of the recursive call, so entries follow table order, and
		// clause 1 finally unifies the fourth argument with the last tail.
		if (! a3.unify(new ListTerm(new StructureTerm(PRED_gen_put_hash_4.s3, y1), a9), engine.trail) ) {
			return engine.fail();
		}

		//execute gen_put_hash/4 on the tail
		return new PRED_gen_put_hash_4(a6, a2, a9, a4, cont);
	}
}
