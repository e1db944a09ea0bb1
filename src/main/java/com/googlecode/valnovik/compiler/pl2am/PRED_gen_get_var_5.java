package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Generated code for gen_get_var/5. Clause 1 emits nothing for the atom void; clause 2 emits
 * get(X, Reg) for any other first argument X, Reg being the third argument.
 */
final class PRED_gen_get_var_5 extends Predicate.P4 {
	/**
	 * void marks an argument that needs no get; matching it exactly in clause 1 leaves other atoms
	 * to clause 2.
	 */
	static final SymbolTerm s1 = SymbolTerm.intern("void");
	static final SymbolTerm s2 = SymbolTerm.intern("get", 2);
	static final Operation gen_get_var_5_var = new PRED_gen_get_var_5_var();
	static final Operation gen_get_var_5_var_1 = new PRED_gen_get_var_5_var_1();
	static final Operation gen_get_var_5_1 = new PRED_gen_get_var_5_1();
	static final Operation gen_get_var_5_2 = new PRED_gen_get_var_5_2();

	/**
	 * Predicate.P4 supplies arg1 to arg4; the fifth argument needs its own field.
	 */
	public Term arg5;

	public PRED_gen_get_var_5(Term a1, Term a2, Term a3, Term a4, Term a5, Operation cont) {
		arg1 = a1;
		arg2 = a2;
		arg3 = a3;
		arg4 = a4;
		arg5 = a5;
		this.cont = cont;
	}

	public Operation exec(Prolog engine) {
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		engine.r4 = arg4;
		engine.r5 = arg5;
		engine.cont = cont;

		// B0 is recorded before the switch so the neck cut in clause 1 has this call's choicepoint
		// level.
		engine.setB0();
		//switch_on_term: atoms may be void, so they try both clauses; other terms only clause 2
		return engine.switch_on_term(gen_get_var_5_var,gen_get_var_5_2,gen_get_var_5_2,gen_get_var_5_var,gen_get_var_5_2,gen_get_var_5_2);
	}
}
