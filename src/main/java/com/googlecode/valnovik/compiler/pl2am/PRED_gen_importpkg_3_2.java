/*
 * Second clause of gen_importpkg/3. For a first argument [(Pkg, '*') | Rest], it commits and makes
 * the second argument start with import_package(Pkg). It then loops on Rest, with that list cell's
 * tail as the new second argument and the same third argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_gen_importpkg_3_2 extends Operation {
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
		if (a4 instanceof StructureTerm) {
			if (!PRED_gen_importpkg_3.s2.equals(((StructureTerm) a4).functor())) {
				return engine.fail();
			}
			Term[] args = ((StructureTerm) a4).args();
			a6 = args[0];
			// unify is used rather than equals, so an unbound second element is bound to '*'
			// instead of failing.
			if (! PRED_gen_importpkg_3.s3.unify(args[1], engine.trail) ) {
				return engine.fail();
			}
		} else {
			if (!(a4 instanceof VariableTerm)) {
				return engine.fail();
			}
			a6 = new VariableTerm(engine);
			Term[] args = {a6, PRED_gen_importpkg_3.s3};
			((VariableTerm) a4).bind(new StructureTerm(PRED_gen_importpkg_3.s2, args), engine.trail);
		}

		//neck_cut
		engine.neckCut();
		//put_variable
		Term a7 = new VariableTerm(engine);
		//get_value
		if (! a7.unify(a2, engine.trail) ) {
			// After the neck cut, a matching pair never also reaches clause three. a7 is fresh, so
			// this unify only aliases it to the second argument.
			return engine.fail();
		}

		//put_structure
		Term[] y1 = {a6};
		Term a8 = new StructureTerm(PRED_gen_importpkg_3.s4, y1);
		Term a9 = new VariableTerm(engine);
		Term a10 = new ListTerm(a8, a9);
		if (! a7.unify(a10, engine.trail) ) {
			return engine.fail();
		}

		//execute
		engine.r1 = a5;
		engine.r2 = a9;
		engine.r3 = a3;
		engine.cont = cont;
		return PRED_gen_importpkg_3.gen_importpkg_3_top;
	}
}
