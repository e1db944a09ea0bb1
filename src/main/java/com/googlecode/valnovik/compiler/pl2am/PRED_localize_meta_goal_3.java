/*
 * Entry object for the three-argument predicate, plus the shared constants and operations its
 * clause classes use. The constructor stores the goal, module and result terms with a
 * continuation. exec copies them into the engine registers r1 to r3 and cont and hands control to
 * the top dispatcher, so every clause reads its arguments from those registers, not from fields.
 * The static Operation singletons are the numbered clause bodies _1 to _9 and the try/retry/trust
 * links that chain them. The functor constants serve both to match and to build call/1 and :/2
 * terms, and switchTable sends four operator functors to their own chains.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

import java.util.HashMap;

final class PRED_localize_meta_goal_3
    extends Predicate.P3
{
    /**
     * Each constant pairs a name with an arity, so ':' with two arguments is a different key from
     * ':' with any other count; clause heads compare functor() against these with equals, and
     * switchTable is keyed by them.
     */
    final static SymbolTerm COLON_2 = SymbolTerm.intern(":", 2);
    final static SymbolTerm CALL_1 = SymbolTerm.intern("call", 1);
    final static SymbolTerm COMMA_2 = SymbolTerm.intern(",", 2);
    final static SymbolTerm ARROW_2 = SymbolTerm.intern("->", 2);
    final static SymbolTerm SEMI_2 = SymbolTerm.intern(";", 2);

    /**
     * Entry dispatcher, PRED_localize_meta_goal_3_top; every clause that recurses jumps back to
     * it rather than to a specific clause.
     */
    final static Operation localize_meta_goal_3_top =
	new PRED_localize_meta_goal_3_top();

    /**
     * The var_*, int_* and str_* groups are separate try/retry/trust sequences over the clause
     * operations; each link names the clause to run now and the link to resume from on
     * backtracking.
     */
    final static Operation localize_meta_goal_3_var =
	new PRED_localize_meta_goal_3_var();

    final static Operation localize_meta_goal_3_var_1 =
	new PRED_localize_meta_goal_3_var_1();

    final static Operation localize_meta_goal_3_var_2 =
	new PRED_localize_meta_goal_3_var_2();

    final static Operation localize_meta_goal_3_var_3 =
	new PRED_localize_meta_goal_3_var_3();

    final static Operation localize_meta_goal_3_var_4 =
	new PRED_localize_meta_goal_3_var_4();

    final static Operation localize_meta_goal_3_var_5 =
	new PRED_localize_meta_goal_3_var_5();

    final static Operation localize_meta_goal_3_var_6 =
	new PRED_localize_meta_goal_3_var_6();

    final static Operation localize_meta_goal_3_var_7 =
	new PRED_localize_meta_goal_3_var_7();

    final static Operation localize_meta_goal_3_var_8 =
	new PRED_localize_meta_goal_3_var_8();

    /**
     * The int chain tries clauses 1, 6, 7, 8 and 9 in that order; clause 2 is left out because its
     * head fails on any bound term that is not a colon structure.
     */
    final static Operation localize_meta_goal_3_int =
	new PRED_localize_meta_goal_3_int();

    final static Operation localize_meta_goal_3_int_1 =
	new PRED_localize_meta_goal_3_int_1();

    final static Operation localize_meta_goal_3_int_2 =
	new PRED_localize_meta_goal_3_int_2();

    final static Operation localize_meta_goal_3_int_3 =
	new PRED_localize_meta_goal_3_int_3();

    final static Operation localize_meta_goal_3_int_4 =
	new PRED_localize_meta_goal_3_int_4();

    final static Operation localize_meta_goal_3_str =
	new PRED_localize_meta_goal_3_str();

    /**
     * The str_0 chain, chosen for ':'/2 goals, tries clauses 1, 2, 6, 7 and 8 before passing to
     * str_0_5.
     */
    final static Operation localize_meta_goal_3_str_0 =
	new PRED_localize_meta_goal_3_str_0();

    final static Operation localize_meta_goal_3_str_0_1 =
	new PRED_localize_meta_goal_3_str_0_1();

    final static Operation localize_meta_goal_3_str_0_2 =
	new PRED_localize_meta_goal_3_str_0_2();

    final static Operation localize_meta_goal_3_str_0_3 =
	new PRED_localize_meta_goal_3_str_0_3();

    final static Operation localize_meta_goal_3_str_0_4 =
	new PRED_localize_meta_goal_3_str_0_4();

    final static Operation localize_meta_goal_3_str_0_5 =
	new PRED_localize_meta_goal_3_str_0_5();

    final static Operation localize_meta_goal_3_str_1 =
	new PRED_localize_meta_goal_3_str_1();

    final static Operation localize_meta_goal_3_str_1_1 =
	new PRED_localize_meta_goal_3_str_1_1();

    final static Operation localize_meta_goal_3_str_1_2 =
	new PRED_localize_meta_goal_3_str_1_2();

    final static Operation localize_meta_goal_3_str_1_3 =
	new PRED_localize_meta_goal_3_str_1_3();

    final static Operation localize_meta_goal_3_str_1_4 =
	new PRED_localize_meta_goal_3_str_1_4();

    final static Operation localize_meta_goal_3_str_1_5 =
	new PRED_localize_meta_goal_3_str_1_5();

    final static Operation localize_meta_goal_3_str_2 =
	new PRED_localize_meta_goal_3_str_2();

    final static Operation localize_meta_goal_3_str_2_1 =
	new PRED_localize_meta_goal_3_str_2_1();

    final static Operation localize_meta_goal_3_str_2_2 =
	new PRED_localize_meta_goal_3_str_2_2();

    final static Operation localize_meta_goal_3_str_2_3 =
	new PRED_localize_meta_goal_3_str_2_3();

    final static Operation localize_meta_goal_3_str_2_4 =
	new PRED_localize_meta_goal_3_str_2_4();

    final static Operation localize_meta_goal_3_str_2_5 =
	new PRED_localize_meta_goal_3_str_2_5();

    final static Operation localize_meta_goal_3_str_3 =
	new PRED_localize_meta_goal_3_str_3();

    final static Operation localize_meta_goal_3_str_3_1 =
	new PRED_localize_meta_goal_3_str_3_1();

    final static Operation localize_meta_goal_3_str_3_2 =
	new PRED_localize_meta_goal_3_str_3_2();

    final static Operation localize_meta_goal_3_str_3_3 =
	new PRED_localize_meta_goal_3_str_3_3();

    final static Operation localize_meta_goal_3_str_3_4 =
	new PRED_localize_meta_goal_3_str_3_4();

    final static Operation localize_meta_goal_3_str_3_5 =
	new PRED_localize_meta_goal_3_str_3_5();

    /**
     * One Operation per source clause; _1 and _2 recurse through the top dispatcher, while the
     * others end by returning the caller's continuation or a chain of built-in goals.
     */
    final static Operation localize_meta_goal_3_1 =
	new PRED_localize_meta_goal_3_1();

    final static Operation localize_meta_goal_3_2 =
	new PRED_localize_meta_goal_3_2();

    final static Operation localize_meta_goal_3_3 =
	new PRED_localize_meta_goal_3_3();

    final static Operation localize_meta_goal_3_4 =
	new PRED_localize_meta_goal_3_4();

    final static Operation localize_meta_goal_3_5 =
	new PRED_localize_meta_goal_3_5();

    final static Operation localize_meta_goal_3_6 =
	new PRED_localize_meta_goal_3_6();

    final static Operation localize_meta_goal_3_7 =
	new PRED_localize_meta_goal_3_7();

    final static Operation localize_meta_goal_3_8 =
	new PRED_localize_meta_goal_3_8();

    final static Operation localize_meta_goal_3_9 =
	new PRED_localize_meta_goal_3_9();

    /**
     * A goal whose functor is not a key here falls through to the int chain, as the str operation
     * passes it as the default.
     */
    final static HashMap<Term,Operation> switchTable =
	new HashMap<Term,Operation>(4);
    static {
	switchTable.put(COLON_2, localize_meta_goal_3_str_0);
	switchTable.put(COMMA_2, localize_meta_goal_3_str_1);
	switchTable.put(ARROW_2, localize_meta_goal_3_str_2);
	switchTable.put(SEMI_2, localize_meta_goal_3_str_3);
    }

    /**
     * Only stores the terms; nothing is dereferenced or checked until exec runs.
     */
    public PRED_localize_meta_goal_3(Term a1, Term a2, Term a3, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	this.cont = cont;
    }

    public Operation exec(Prolog engine)
    {
	// The clause operations read only engine.r1 to r3 and engine.cont, and jtry3 in the chains
	// saves these three registers, so they must be loaded before dispatch.
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.r3 = arg3;
	engine.cont = cont;
	return localize_meta_goal_3_top;
    }
}
