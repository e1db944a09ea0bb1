/*
 * Defines the entry operation for pretreat_body0/4 and the constants shared by its clause
 * operations. The constructor stores four argument terms and a continuation. `exec` copies them
 * into `engine.r1` to `engine.r4` and `engine.cont`, then hands off to the static
 * `pretreat_body0_4_top` operation. The clause classes in this package read their inputs back from
 * those engine fields, not from this object. Every operation below is created once at class load
 * and shared by all calls. The shown clause operations keep no fields and take all per-call data
 * from the engine.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.HashMap;

/**
 * Entry point of pretreat_body0/4: loads the arguments into the engine
 * registers and continues with the clause selector.
 * Atomic goals are dispatched through {@code con}.
 */
final
class PRED_pretreat_body0_4 extends Predicate.P4 {
    /**
     * The call/1 functor. Clauses 1 and 11 use it to wrap the goal as `call(Goal0)` when the goal
     * is unbound or names a dynamic predicate.
     */
    static final SymbolTerm callSymbol = SymbolTerm.intern("call", 1);
    /**
     * The atom `!`. Clause 2 compares the dereferenced goal against it with `equals`, or binds an
     * unbound goal to it; it is also the key for `pretreat_body0_4_con_0` in `con`.
     */
    static final SymbolTerm cutSymbol = SymbolTerm.intern("!");
    /**
     * The '$cut'/1 functor. Clause 2 builds two '$cut'(T) terms from it with one shared T: one
     * unified with Body0 and one placed at the head of the output list.
     */
    static final SymbolTerm dollarCutSymbol = SymbolTerm.intern("$cut", 1);
    /**
     * `otherwise` and `true` both give an empty output segment, because clauses 3 and 4 unify Body
     * with Last.
     */
    static final SymbolTerm otherwiseSymbol = SymbolTerm.intern("otherwise");
    static final SymbolTerm trueSymbol = SymbolTerm.intern("true");
    /**
     * Clauses 5 and 6 rewrite both `fail` and `false` to the atom `fail`. So in the shown clauses
     * `falseSymbol` is only matched against the goal, never emitted.
     */
    static final SymbolTerm failSymbol = SymbolTerm.intern("fail");
    static final SymbolTerm falseSymbol = SymbolTerm.intern("false");
    static final SymbolTerm haltSymbol = SymbolTerm.intern("halt");
    static final SymbolTerm abortSymbol = SymbolTerm.intern("abort");
    static final SymbolTerm commaSymbol = SymbolTerm.intern(",", 2);
    /**
     * The ':'/2 functor. Clause 11 combines it with `pl2amSymbol` to build the qualified term
     * passed to clause/2.
     */
    static final SymbolTerm colonSymbol = SymbolTerm.intern(":", 2);
    /**
     * The module atom used in clause 11 is the full package name as one atom.
     */
    static final SymbolTerm pl2amSymbol = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm dynamicPredicatesSymbol = SymbolTerm.intern("dynamic_predicates", 2);

    /**
     * Every call to `exec` returns this single shared instance.
     */
    static final Operation pretreat_body0_4_top = new PRED_pretreat_body0_4_top();
    static final Operation pretreat_body0_4_var = new PRED_pretreat_body0_4_var();
    static final Operation pretreat_body0_4_var_1 = new PRED_pretreat_body0_4_var_1();
    static final Operation pretreat_body0_4_var_2 = new PRED_pretreat_body0_4_var_2();
    static final Operation pretreat_body0_4_var_3 = new PRED_pretreat_body0_4_var_3();
    static final Operation pretreat_body0_4_var_4 = new PRED_pretreat_body0_4_var_4();
    static final Operation pretreat_body0_4_var_5 = new PRED_pretreat_body0_4_var_5();
    static final Operation pretreat_body0_4_var_6 = new PRED_pretreat_body0_4_var_6();
    static final Operation pretreat_body0_4_var_7 = new PRED_pretreat_body0_4_var_7();
    static final Operation pretreat_body0_4_var_8 = new PRED_pretreat_body0_4_var_8();
    static final Operation pretreat_body0_4_var_9 = new PRED_pretreat_body0_4_var_9();
    static final Operation pretreat_body0_4_var_10 = new PRED_pretreat_body0_4_var_10();
    static final Operation pretreat_body0_4_var_11 = new PRED_pretreat_body0_4_var_11();
    static final Operation pretreat_body0_4_int = new PRED_pretreat_body0_4_int();
    static final Operation pretreat_body0_4_int_1 = new PRED_pretreat_body0_4_int_1();
    static final Operation pretreat_body0_4_int_2 = new PRED_pretreat_body0_4_int_2();
    static final Operation pretreat_body0_4_int_3 = new PRED_pretreat_body0_4_int_3();
    static final Operation pretreat_body0_4_con = new PRED_pretreat_body0_4_con();
    static final Operation pretreat_body0_4_con_0 = new PRED_pretreat_body0_4_con_0();  // !
    static final Operation pretreat_body0_4_con_0_1 = new PRED_pretreat_body0_4_con_0_1();
    static final Operation pretreat_body0_4_con_0_2 = new PRED_pretreat_body0_4_con_0_2();
    static final Operation pretreat_body0_4_con_0_3 = new PRED_pretreat_body0_4_con_0_3();
    static final Operation pretreat_body0_4_con_0_4 = new PRED_pretreat_body0_4_con_0_4();
    static final Operation pretreat_body0_4_con_1 = new PRED_pretreat_body0_4_con_1();  // otherwise
    static final Operation pretreat_body0_4_con_1_1 = new PRED_pretreat_body0_4_con_1_1();
    static final Operation pretreat_body0_4_con_1_2 = new PRED_pretreat_body0_4_con_1_2();
    static final Operation pretreat_body0_4_con_1_3 = new PRED_pretreat_body0_4_con_1_3();
    static final Operation pretreat_body0_4_con_1_4 = new PRED_pretreat_body0_4_con_1_4();
    static final Operation pretreat_body0_4_con_2 = new PRED_pretreat_body0_4_con_2();  // true
    static final Operation pretreat_body0_4_con_2_1 = new PRED_pretreat_body0_4_con_2_1();
    static final Operation pretreat_body0_4_con_2_2 = new PRED_pretreat_body0_4_con_2_2();
    static final Operation pretreat_body0_4_con_2_3 = new PRED_pretreat_body0_4_con_2_3();
    static final Operation pretreat_body0_4_con_2_4 = new PRED_pretreat_body0_4_con_2_4();
    static final Operation pretreat_body0_4_con_3 = new PRED_pretreat_body0_4_con_3();  // fail
    static final Operation pretreat_body0_4_con_3_1 = new PRED_pretreat_body0_4_con_3_1();
    static final Operation pretreat_body0_4_con_3_2 = new PRED_pretreat_body0_4_con_3_2();
    static final Operation pretreat_body0_4_con_3_3 = new PRED_pretreat_body0_4_con_3_3();
    static final Operation pretreat_body0_4_con_3_4 = new PRED_pretreat_body0_4_con_3_4();
    static final Operation pretreat_body0_4_con_4 = new PRED_pretreat_body0_4_con_4();  // false
    static final Operation pretreat_body0_4_con_4_1 = new PRED_pretreat_body0_4_con_4_1();
    static final Operation pretreat_body0_4_con_4_2 = new PRED_pretreat_body0_4_con_4_2();
    static final Operation pretreat_body0_4_con_4_3 = new PRED_pretreat_body0_4_con_4_3();
    static final Operation pretreat_body0_4_con_4_4 = new PRED_pretreat_body0_4_con_4_4();
    static final Operation pretreat_body0_4_con_5 = new PRED_pretreat_body0_4_con_5();  // halt
    static final Operation pretreat_body0_4_con_5_1 = new PRED_pretreat_body0_4_con_5_1();
    static final Operation pretreat_body0_4_con_5_2 = new PRED_pretreat_body0_4_con_5_2();
    static final Operation pretreat_body0_4_con_5_3 = new PRED_pretreat_body0_4_con_5_3();
    static final Operation pretreat_body0_4_con_5_4 = new PRED_pretreat_body0_4_con_5_4();
    static final Operation pretreat_body0_4_con_6 = new PRED_pretreat_body0_4_con_6();  // abort
    static final Operation pretreat_body0_4_con_6_1 = new PRED_pretreat_body0_4_con_6_1();
    static final Operation pretreat_body0_4_con_6_2 = new PRED_pretreat_body0_4_con_6_2();
    static final Operation pretreat_body0_4_con_6_3 = new PRED_pretreat_body0_4_con_6_3();
    static final Operation pretreat_body0_4_con_6_4 = new PRED_pretreat_body0_4_con_6_4();
    static final Operation pretreat_body0_4_str = new PRED_pretreat_body0_4_str();
    static final Operation pretreat_body0_4_str_1 = new PRED_pretreat_body0_4_str_1();
    static final Operation pretreat_body0_4_str_2 = new PRED_pretreat_body0_4_str_2();
    static final Operation pretreat_body0_4_str_3 = new PRED_pretreat_body0_4_str_3();
    static final Operation pretreat_body0_4_str_4 = new PRED_pretreat_body0_4_str_4();
    /**
     * Clause bodies: `_1` handles an unbound goal; `_2` to `_6` handle `!`, `otherwise`, `true`,
     * `fail` and `false`; `_10` hands the goal to pretreat_builtin/3; `_11` checks for a dynamic
     * predicate.
     */
    static final Operation pretreat_body0_4_1 = new PRED_pretreat_body0_4_1();
    static final Operation pretreat_body0_4_2 = new PRED_pretreat_body0_4_2();
    static final Operation pretreat_body0_4_3 = new PRED_pretreat_body0_4_3();
    static final Operation pretreat_body0_4_4 = new PRED_pretreat_body0_4_4();
    static final Operation pretreat_body0_4_5 = new PRED_pretreat_body0_4_5();
    static final Operation pretreat_body0_4_6 = new PRED_pretreat_body0_4_6();
    static final Operation pretreat_body0_4_7 = new PRED_pretreat_body0_4_7();
    static final Operation pretreat_body0_4_8 = new PRED_pretreat_body0_4_8();
    static final Operation pretreat_body0_4_9 = new PRED_pretreat_body0_4_9();
    static final Operation pretreat_body0_4_10 = new PRED_pretreat_body0_4_10();
    static final Operation pretreat_body0_4_11 = new PRED_pretreat_body0_4_11();
    static final Operation pretreat_body0_4_12 = new PRED_pretreat_body0_4_12();

    /**
     * Holds the seven atoms registered below; adding an atomic clause means adding
     * both a symbol and an entry here.
     */
    static final HashMap<Term, Operation> con = new HashMap<Term, Operation>(7);
    static { 
	// Keys are interned SymbolTerms, so lookup depends on Term `equals` and `hashCode`. For
	// example, the atom `true` finds `pretreat_body0_4_con_2`, while an atom not listed here, such
	// as `foo`, makes `get` return null.
	con.put(cutSymbol, pretreat_body0_4_con_0);
	con.put(otherwiseSymbol, pretreat_body0_4_con_1);
	con.put(trueSymbol, pretreat_body0_4_con_2);
	con.put(failSymbol, pretreat_body0_4_con_3);
	con.put(falseSymbol, pretreat_body0_4_con_4);
	con.put(haltSymbol, pretreat_body0_4_con_5);
	con.put(abortSymbol, pretreat_body0_4_con_6);
    }


    // constructor
    public PRED_pretreat_body0_4(Term a1, Term a2, Term a3, Term a4, Operation cont) {
	// `arg1` to `arg4` and `cont` are not declared in this class, so they come from
	// `Predicate.P4`. They hold the goal, Body0, Body and Last until `exec` runs.
	arg1 = a1; arg2 = a2; arg3 = a3; arg4 = a4;
	this.cont = cont;
    }

    /**
     * Does no matching itself. It only moves the stored arguments into the engine fields that the
     * clause operations read first.
     */
    public Operation exec(Prolog engine) {
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.r3 = arg3;
	engine.r4 = arg4;
	// Each clause operation reads `engine.cont` into a local and returns it on success, so this
	// assignment decides where control goes after pretreat_body0/4 succeeds.
	engine.cont = cont;
	// Returns the next operation instead of calling it. Like every `exec` shown here, control
	// passes forward through the return value.
	return pretreat_body0_4_top;
    }
}
