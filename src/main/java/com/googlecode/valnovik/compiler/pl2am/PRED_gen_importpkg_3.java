/*
 * Entry point for gen_importpkg/3, which walks a list of ','/2 pairs. exec copies the captured
 * arguments and continuation into the engine registers and returns the shared top operation, which
 * indexes on the first argument. Clause one ends on []. Clause two takes a pair whose second
 * element is '*' and places import_package/1 at the head of the second argument. Clause three
 * places or checks import_package/2 there. Both loop by reloading the registers and returning top
 * directly.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_gen_importpkg_3 extends Predicate.P3 {
	/**
	 * Interned atoms used by the clauses: the empty list, the ','/2 pair functor, the '*' atom,
	 * and the import_package functors of arity one and two.
	 */
	static final SymbolTerm s1 = SymbolTerm.intern("[]");
	static final SymbolTerm s2 = SymbolTerm.intern(",", 2);
	static final SymbolTerm s3 = SymbolTerm.intern("*");
	static final SymbolTerm s4 = SymbolTerm.intern("import_package", 1);
	static final SymbolTerm s5 = SymbolTerm.intern("import_package", 2);
	/**
	 * The clause and dispatch operations hold no fields, so each is created once and shared by
	 * every call.
	 */
	static final Operation gen_importpkg_3_top = new PRED_gen_importpkg_3_top();
	static final Operation gen_importpkg_3_var = new PRED_gen_importpkg_3_var();
	static final Operation gen_importpkg_3_var_1 = new PRED_gen_importpkg_3_var_1();
	static final Operation gen_importpkg_3_var_2 = new PRED_gen_importpkg_3_var_2();
	static final Operation gen_importpkg_3_lis = new PRED_gen_importpkg_3_lis();
	static final Operation gen_importpkg_3_lis_1 = new PRED_gen_importpkg_3_lis_1();
	static final Operation gen_importpkg_3_1 = new PRED_gen_importpkg_3_1();
	static final Operation gen_importpkg_3_2 = new PRED_gen_importpkg_3_2();
	static final Operation gen_importpkg_3_3 = new PRED_gen_importpkg_3_3();

	public PRED_gen_importpkg_3(Term a1, Term a2, Term a3, Operation cont) {
		arg1 = a1;
		arg2 = a2;
		arg3 = a3;
		this.cont = cont;
	}

	/**
	 * Returns top instead of dispatching here, so the looping clauses can re-enter at top with
	 * registers already set and no new object.
	 */
	public Operation exec(Prolog engine) {
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		engine.cont = cont;

		return gen_importpkg_3_top;
	}
}
