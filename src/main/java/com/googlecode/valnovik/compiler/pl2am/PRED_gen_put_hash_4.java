package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Generated code for gen_put_hash/4. It walks the Key:Label entries of a hash table and builds a
 * put_hash(Key, Label, Tag) term for each, Tag being the second argument.
 */
final class PRED_gen_put_hash_4 extends Predicate.P4 {
	static final SymbolTerm s1 = SymbolTerm.intern("[]");
	/**
	 * s2 matches each Key:Label entry; s3 builds the put_hash term for it.
	 */
	static final SymbolTerm s2 = SymbolTerm.intern(":", 2);
	static final SymbolTerm s3 = SymbolTerm.intern("put_hash", 3);
	static final Operation gen_put_hash_4_var = new PRED_gen_put_hash_4_var();
	static final Operation gen_put_hash_4_var_1 = new PRED_gen_put_hash_4_var_1();
	static final Operation gen_put_hash_4_1 = new PRED_gen_put_hash_4_1();
	static final Operation gen_put_hash_4_2 = new PRED_gen_put_hash_4_2();

	public PRED_gen_put_hash_4(Term a1, Term a2, Term a3, Term a4, Operation cont) {
		arg1 = a1;
		arg2 = a2;
		arg3 = a3;
		arg4 = a4;
		this.cont = cont;
	}

	public Operation exec(Prolog engine) {
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		engine.r4 = arg4;
		engine.cont = cont;

		// Only an unbound variable, an atom or a list gets past the switch: atoms, the empty table
		// [] among them, go to clause 1 and lists to clause 2. Any other kind of term fails at
		// once through Failure.fail_0.
		engine.setB0();
		//switch_on_term
		return engine.switch_on_term(gen_put_hash_4_var,Failure.fail_0,Failure.fail_0,gen_put_hash_4_1,Failure.fail_0,gen_put_hash_4_2);
	}
}
