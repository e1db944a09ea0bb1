/*
 * Third clause of gen_importpkg/3, tried last. For a first argument [(A, B) | Rest], it requires
 * the second argument to start with import_package(A, B), building that cell if it is unbound. It
 * then loops on Rest with the rest of the second argument. Clause two cuts once its head matches,
 * so pairs reaching here are those whose second element does not unify with '*'.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_gen_importpkg_3_3 extends Operation {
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
		if (a4 instanceof StructureTerm) {
			if (!PRED_gen_importpkg_3.s2.equals(((StructureTerm) a4).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a4).args();
			// Neither element is constrained here; both go on to the import_package/2 check below.
			a6 = args[0];
			a7 = args[1];
		} else {
			if (!(a4 instanceof VariableTerm)) {
				return engine.fail();
			}
			a6 = new VariableTerm(engine);
			a7 = new VariableTerm(engine);
			Term[] args = {a6, a7};
			((VariableTerm) a4).bind(new StructureTerm(PRED_gen_importpkg_3.s2, args), engine.trail);
		}

		//get_list
		a2 = a2.dereference();
		Term a8;
		Term a9;
		// An unbound second argument is bound to a fresh list cell. Any other non-list term fails.
		if (a2 instanceof ListTerm) {
			a8 = ((ListTerm) a2).car();
			a9 = ((ListTerm) a2).cdr();
		} else {
			if (!(a2 instanceof VariableTerm)) {
				return engine.fail();
			}
			a8 = new VariableTerm(engine);
			a9 = new VariableTerm(engine);
			((VariableTerm) a2).bind(new ListTerm(a8, a9), engine.trail);
		}

		//get_structure
		a8 = a8.dereference();
		if (a8 instanceof StructureTerm) {
			if (!PRED_gen_importpkg_3.s5.equals(((StructureTerm) a8).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a8).args();
			// The pair's two elements must unify with import_package's two arguments, in order. A
			// mismatch fails back to the caller.
			if (! a6.unify(args[0], engine.trail) ) {
				return engine.fail();
			}
			if (! a7.unify(args[1], engine.trail) ) {
				return engine.fail();
			}
		} else {
			if (!(a8 instanceof VariableTerm)) {
				return engine.fail();
			}
			// An unbound head is bound to import_package(A, B), built from the pair's elements.
			Term[] args = {a6, a7};
			((VariableTerm) a8).bind(new StructureTerm(PRED_gen_importpkg_3.s5, args), engine.trail);
		}

		//execute
		engine.r1 = a5;
		engine.r2 = a9;
		engine.r3 = a3;
		engine.cont = cont;
		return PRED_gen_importpkg_3.gen_importpkg_3_top;
	}
}
