/*
 * Call object for pretreat_builtin/3, and home of its shared tables. The constructor keeps the
 * three arguments and the continuation; exec moves them into engine.r1 to r3 and engine.cont and
 * returns pretreat_builtin_3_top, the first step of the dispatch. Each builtin functor is interned
 * once as a static SymbolTerm. The str table maps a goal's functor to the clause that handles it,
 * or, for compare/3, to a clause chain. The static Operation fields are the single instances of
 * each dispatch step and clause that the table refers to.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.HashMap;

/**
 * pretreat_builtin(Goal, Body, Last): Body is Last with the inline goals of the builtin Goal in
 * front; fails for any other goal. Clauses 2 to 9 rename the term comparisons and unifications,
 * 10 to 12 take compare/3 with a known order, 1 and 13 keep the cut goals, 14 to 19 are the
 * arithmetic comparisons and 20 is is/2.
 */
final class PRED_pretreat_builtin_3 extends Predicate.P3 {
	/**
	 * Key of clause 1 in str; $cut/1 (s23) is the other cut goal and is keyed to clause 13.
	 */
	static final SymbolTerm s1 = SymbolTerm.intern("$get_level", 1);
	/**
	 * s3 to s18 and s25 to s36 come in pairs: a source functor, then the name it is renamed to,
	 * e.g. ==/2 then $equality_of_term/2. Only the first of each pair is a key of str.
	 */
	static final SymbolTerm s3 = SymbolTerm.intern("==", 2);
	static final SymbolTerm s4 = SymbolTerm.intern("$equality_of_term", 2);
	static final SymbolTerm s5 = SymbolTerm.intern("\\==", 2);
	static final SymbolTerm s6 = SymbolTerm.intern("$inequality_of_term", 2);
	static final SymbolTerm s7 = SymbolTerm.intern("=", 2);
	static final SymbolTerm s8 = SymbolTerm.intern("$unify", 2);
	static final SymbolTerm s9 = SymbolTerm.intern("\\=", 2);
	static final SymbolTerm s10 = SymbolTerm.intern("$not_unifiable", 2);
	static final SymbolTerm s11 = SymbolTerm.intern("@=<", 2);
	static final SymbolTerm s12 = SymbolTerm.intern("$term_less_or_equal", 2);
	static final SymbolTerm s13 = SymbolTerm.intern("@>=", 2);
	static final SymbolTerm s14 = SymbolTerm.intern("$term_greater_or_equal", 2);
	static final SymbolTerm s15 = SymbolTerm.intern("@>", 2);
	static final SymbolTerm s16 = SymbolTerm.intern("$term_greater_than", 2);
	static final SymbolTerm s17 = SymbolTerm.intern("@<", 2);
	static final SymbolTerm s18 = SymbolTerm.intern("$term_less_than", 2);
	/**
	 * compare/3 has three clauses, 10 to 12, so str sends it to the str_0 chain instead of to one
	 * clause.
	 */
	static final SymbolTerm s19 = SymbolTerm.intern("compare", 3);
	/**
	 * Arity-0 atoms =, < and >, the orders compare/3 can give; unlike the arity-2 s7, s29 and s33,
	 * they are not keys of str.
	 */
	static final SymbolTerm s20 = SymbolTerm.intern("=");
	static final SymbolTerm s21 = SymbolTerm.intern("<");
	static final SymbolTerm s22 = SymbolTerm.intern(">");
	static final SymbolTerm s23 = SymbolTerm.intern("$cut", 1);
	/**
	 * The arithmetic comparisons =:=/2 to >=/2 are keyed to clauses 14 to 19, in this order.
	 */
	static final SymbolTerm s25 = SymbolTerm.intern("=:=", 2);
	static final SymbolTerm s26 = SymbolTerm.intern("$arith_equal", 2);
	static final SymbolTerm s27 = SymbolTerm.intern("=\\=", 2);
	static final SymbolTerm s28 = SymbolTerm.intern("$arith_not_equal", 2);
	static final SymbolTerm s29 = SymbolTerm.intern("<", 2);
	static final SymbolTerm s30 = SymbolTerm.intern("$less_than", 2);
	static final SymbolTerm s31 = SymbolTerm.intern("=<", 2);
	static final SymbolTerm s32 = SymbolTerm.intern("$less_or_equal", 2);
	static final SymbolTerm s33 = SymbolTerm.intern(">", 2);
	static final SymbolTerm s34 = SymbolTerm.intern("$greater_than", 2);
	static final SymbolTerm s35 = SymbolTerm.intern(">=", 2);
	static final SymbolTerm s36 = SymbolTerm.intern("$greater_or_equal", 2);
	/**
	 * is/2 keys clause 20 and, unlike the comparisons, has no renamed partner here.
	 */
	static final SymbolTerm s37 = SymbolTerm.intern("is", 2);

	/**
	 * First step of every call; exec returns it.
	 */
	static final Operation pretreat_builtin_3_top = new PRED_pretreat_builtin_3_top();
	/**
	 * var and var_1 to var_19 are twenty operations, as many as there are clauses.
	 */
	static final Operation pretreat_builtin_3_var = new PRED_pretreat_builtin_3_var();
	static final Operation pretreat_builtin_3_var_1 = new PRED_pretreat_builtin_3_var_1();
	static final Operation pretreat_builtin_3_var_2 = new PRED_pretreat_builtin_3_var_2();
	static final Operation pretreat_builtin_3_var_3 = new PRED_pretreat_builtin_3_var_3();
	static final Operation pretreat_builtin_3_var_4 = new PRED_pretreat_builtin_3_var_4();
	static final Operation pretreat_builtin_3_var_5 = new PRED_pretreat_builtin_3_var_5();
	static final Operation pretreat_builtin_3_var_6 = new PRED_pretreat_builtin_3_var_6();
	static final Operation pretreat_builtin_3_var_7 = new PRED_pretreat_builtin_3_var_7();
	static final Operation pretreat_builtin_3_var_8 = new PRED_pretreat_builtin_3_var_8();
	static final Operation pretreat_builtin_3_var_9 = new PRED_pretreat_builtin_3_var_9();
	static final Operation pretreat_builtin_3_var_10 = new PRED_pretreat_builtin_3_var_10();
	static final Operation pretreat_builtin_3_var_11 = new PRED_pretreat_builtin_3_var_11();
	static final Operation pretreat_builtin_3_var_12 = new PRED_pretreat_builtin_3_var_12();
	static final Operation pretreat_builtin_3_var_13 = new PRED_pretreat_builtin_3_var_13();
	static final Operation pretreat_builtin_3_var_14 = new PRED_pretreat_builtin_3_var_14();
	static final Operation pretreat_builtin_3_var_15 = new PRED_pretreat_builtin_3_var_15();
	static final Operation pretreat_builtin_3_var_16 = new PRED_pretreat_builtin_3_var_16();
	static final Operation pretreat_builtin_3_var_17 = new PRED_pretreat_builtin_3_var_17();
	static final Operation pretreat_builtin_3_var_18 = new PRED_pretreat_builtin_3_var_18();
	static final Operation pretreat_builtin_3_var_19 = new PRED_pretreat_builtin_3_var_19();
	/**
	 * str_0, str_0_1 and str_0_2 are three steps, as many as the compare/3 clauses that str sends
	 * to str_0.
	 */
	static final Operation pretreat_builtin_3_str = new PRED_pretreat_builtin_3_str();
	static final Operation pretreat_builtin_3_str_0 = new PRED_pretreat_builtin_3_str_0();
	static final Operation pretreat_builtin_3_str_0_1 = new PRED_pretreat_builtin_3_str_0_1();
	static final Operation pretreat_builtin_3_str_0_2 = new PRED_pretreat_builtin_3_str_0_2();
	/**
	 * One operation per clause, 1 to 20; str holds these same instances as its values.
	 */
	static final Operation pretreat_builtin_3_1 = new PRED_pretreat_builtin_3_1();
	static final Operation pretreat_builtin_3_2 = new PRED_pretreat_builtin_3_2();
	static final Operation pretreat_builtin_3_3 = new PRED_pretreat_builtin_3_3();
	static final Operation pretreat_builtin_3_4 = new PRED_pretreat_builtin_3_4();
	static final Operation pretreat_builtin_3_5 = new PRED_pretreat_builtin_3_5();
	static final Operation pretreat_builtin_3_6 = new PRED_pretreat_builtin_3_6();
	static final Operation pretreat_builtin_3_7 = new PRED_pretreat_builtin_3_7();
	static final Operation pretreat_builtin_3_8 = new PRED_pretreat_builtin_3_8();
	static final Operation pretreat_builtin_3_9 = new PRED_pretreat_builtin_3_9();
	static final Operation pretreat_builtin_3_10 = new PRED_pretreat_builtin_3_10();
	static final Operation pretreat_builtin_3_11 = new PRED_pretreat_builtin_3_11();
	static final Operation pretreat_builtin_3_12 = new PRED_pretreat_builtin_3_12();
	static final Operation pretreat_builtin_3_13 = new PRED_pretreat_builtin_3_13();
	static final Operation pretreat_builtin_3_14 = new PRED_pretreat_builtin_3_14();
	static final Operation pretreat_builtin_3_15 = new PRED_pretreat_builtin_3_15();
	static final Operation pretreat_builtin_3_16 = new PRED_pretreat_builtin_3_16();
	static final Operation pretreat_builtin_3_17 = new PRED_pretreat_builtin_3_17();
	static final Operation pretreat_builtin_3_18 = new PRED_pretreat_builtin_3_18();
	static final Operation pretreat_builtin_3_19 = new PRED_pretreat_builtin_3_19();
	static final Operation pretreat_builtin_3_20 = new PRED_pretreat_builtin_3_20();

	/**
	 * The functor of each builtin goal: a clause of its own, or the chain of the compare/3 clauses.
	 */
	static final HashMap<Term, Operation> str = new HashMap<Term, Operation>(18);
	static {
		// Eighteen keys in all; a goal whose functor is absent, such as foo/1, gets null from this
		// table.
		str.put(s1, pretreat_builtin_3_1);
		str.put(s3, pretreat_builtin_3_2);
		str.put(s5, pretreat_builtin_3_3);
		str.put(s7, pretreat_builtin_3_4);
		str.put(s9, pretreat_builtin_3_5);
		str.put(s11, pretreat_builtin_3_6);
		str.put(s13, pretreat_builtin_3_7);
		str.put(s15, pretreat_builtin_3_8);
		str.put(s17, pretreat_builtin_3_9);
		// Clauses 10 to 12 have no entry of their own; only str_0 reaches them from here.
		str.put(s19, pretreat_builtin_3_str_0);
		str.put(s23, pretreat_builtin_3_13);
		str.put(s25, pretreat_builtin_3_14);
		str.put(s27, pretreat_builtin_3_15);
		str.put(s29, pretreat_builtin_3_16);
		str.put(s31, pretreat_builtin_3_17);
		str.put(s33, pretreat_builtin_3_18);
		str.put(s35, pretreat_builtin_3_19);
		str.put(s37, pretreat_builtin_3_20);
	}

	/**
	 * Only stores the goal, body and tail and the continuation; nothing is unified until the
	 * engine runs exec.
	 */
	public PRED_pretreat_builtin_3(Term a1, Term a2, Term a3, Operation cont) {
		arg1 = a1;
		arg2 = a2;
		arg3 = a3;
		this.cont = cont;
	}

	@Override
	public Operation exec(Prolog engine) {
		// Loads the argument registers the clause steps read, just as the pretreat_body0/4 clauses
		// above read engine.r1 to r4; r1 is the goal, r2 Body and r3 Last.
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		// The pretreat_body0/4 clauses above return engine.cont on success, so it is set here,
		// with the registers, before top runs.
		engine.cont = cont;
		// Returning top rather than calling it leaves the engine to run the next step, as the
		// clauses above do with cont.
		return pretreat_builtin_3_top;
	}
}
