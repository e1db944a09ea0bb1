/*
 * Entry point for gen_hash/3, which walks a list of switch_on_hash entries and emits output as a
 * difference list from the second argument to the third. The constructor captures three terms and
 * a continuation. exec loads them into the engine registers and dispatches on the first argument's
 * type. An unbound argument tries both clauses, two targets each lead to a single clause, and the
 * rest fail.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_gen_hash_3 extends Predicate.P3 {
	/**
	 * Interned atoms shared by the clause classes: the empty list, the switch_on_hash/4 functor
	 * matched in clause two, and the new_hash/2 functor it builds.
	 */
	static final SymbolTerm s1 = SymbolTerm.intern("[]");
	static final SymbolTerm s2 = SymbolTerm.intern("switch_on_hash", 4);
	static final SymbolTerm s3 = SymbolTerm.intern("new_hash", 2);
	/**
	 * The clause operations have no fields, so one instance of each serves every call.
	 */
	static final Operation gen_hash_3_var = new PRED_gen_hash_3_var();
	static final Operation gen_hash_3_var_1 = new PRED_gen_hash_3_var_1();
	static final Operation gen_hash_3_1 = new PRED_gen_hash_3_1();
	static final Operation gen_hash_3_2 = new PRED_gen_hash_3_2();

	public PRED_gen_hash_3(Term a1, Term a2, Term a3, Operation cont) {
		arg1 = a1;
		arg2 = a2;
		arg3 = a3;
		this.cont = cont;
	}

	public Operation exec(Prolog engine) {
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		engine.cont = cont;

		// Records the current choice point so that the neck cut in either clause cuts back to this
		// call.
		engine.setB0();
		//switch_on_term
		return engine.switch_on_term(gen_hash_3_var,Failure.fail_0,Failure.fail_0,gen_hash_3_1,Failure.fail_0,gen_hash_3_2);
	}
}
