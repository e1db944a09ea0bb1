/*
 * Entry for assert_clause/1: exec puts the clause term in r1 and cont in engine.cont, then sets
 * B0, and switch_on_term sends control into a clause chain chosen by the term's type. The clause
 * classes, such as clause 1, read the constants below through this class, so these fields are
 * shared by the whole predicate. The var chain has twelve operations, var to var_11, one for each
 * of the twelve clauses it can try.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Entry point of assert_clause/1. Clause 1 skips end_of_file, clauses 2 to 11 take the directives
 * s2(D) by their kind, and clause 12 stores any other clause, preprocessed, in the clause store of
 * this package.
 */
final
class PRED_assert_clause_1 extends Predicate.P1 {
    /**
     * end_of_file is an atom, so switch_on_term sends it down the con chain, where clause 1 is
     * tried before clause 12.
     */
    static final SymbolTerm s1 = SymbolTerm.intern("end_of_file");
    /**
     * This is the :-/1 functor of a directive; clauses 2 to 11 test the kind of its argument D.
     */
    static final SymbolTerm s2 = SymbolTerm.intern(":-", 1);
    /**
     * The directive kinds s3 to s9, s23 and s26 are interned with arity 1, so they match the
     * functor of D and not a bare atom.
     */
    static final SymbolTerm s3 = SymbolTerm.intern("dynamic", 1);
    static final SymbolTerm s4 = SymbolTerm.intern("mode", 1);
    static final SymbolTerm s5 = SymbolTerm.intern("meta_predicate", 1);
    static final SymbolTerm s6 = SymbolTerm.intern("package", 1);
    static final SymbolTerm s7 = SymbolTerm.intern("public", 1);
    static final SymbolTerm s8 = SymbolTerm.intern("import", 1);
    static final SymbolTerm s9 = SymbolTerm.intern("multifile", 1);
    /**
     * s10 to s15 and s24 are arity-0 atoms, the words of the message lists, distinct from the
     * arity-1 functors that share their names.
     */
    static final SymbolTerm s10 = SymbolTerm.intern("multifile");
    static final SymbolTerm s11 = SymbolTerm.intern("is");
    static final SymbolTerm s12 = SymbolTerm.intern("not");
    static final SymbolTerm s13 = SymbolTerm.intern("supported");
    static final SymbolTerm s14 = SymbolTerm.intern("by");
    static final SymbolTerm s15 = SymbolTerm.intern("pl2am");
    /**
     * The empty list [] ends both message lists.
     */
    static final SymbolTerm s16 = SymbolTerm.intern("[]");
    /**
     * The message lists are built from the tail forward, so each cell is declared after its tail.
     */
    static final ListTerm s17 = new ListTerm(s15, s16);
    /**
     * Built step by step: s17 is [pl2am], s18 is [by, pl2am], s19 is [supported, by, pl2am], and
     * so on up to s21, which is [is, not, supported, by, pl2am].
     */
    static final ListTerm s18 = new ListTerm(s14, s17);
    static final ListTerm s19 = new ListTerm(s13, s18);
    static final ListTerm s20 = new ListTerm(s12, s19);
    static final ListTerm s21 = new ListTerm(s11, s20);
    static final ListTerm s22 = new ListTerm(s10, s21); // [multifile, is, not, supported, by, pl2am]
    /**
     * s25 below reuses s21 as its tail, as s22 does, so the two messages share their last five
     * words.
     */
    static final SymbolTerm s23 = SymbolTerm.intern("include", 1);
    static final SymbolTerm s24 = SymbolTerm.intern("include");
    static final ListTerm s25 = new ListTerm(s24, s21); // [include, is, not, supported, by, pl2am]
    static final SymbolTerm s26 = SymbolTerm.intern("discontiguous", 1);
    /**
     * s27 (:/2) and s28, the package name, qualify a term as Package:Term for this package's
     * clause store.
     */
    static final SymbolTerm s27 = SymbolTerm.intern(":", 2);
    static final SymbolTerm s28 = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");

    /**
     * These operations are built once when the class is loaded and are reused by every call.
     */
    static final Operation assert_clause_1_var = new PRED_assert_clause_1_var();
    static final Operation assert_clause_1_var_1 = new PRED_assert_clause_1_var_1();
    static final Operation assert_clause_1_var_2 = new PRED_assert_clause_1_var_2();
    static final Operation assert_clause_1_var_3 = new PRED_assert_clause_1_var_3();
    static final Operation assert_clause_1_var_4 = new PRED_assert_clause_1_var_4();
    static final Operation assert_clause_1_var_5 = new PRED_assert_clause_1_var_5();
    static final Operation assert_clause_1_var_6 = new PRED_assert_clause_1_var_6();
    static final Operation assert_clause_1_var_7 = new PRED_assert_clause_1_var_7();
    static final Operation assert_clause_1_var_8 = new PRED_assert_clause_1_var_8();
    static final Operation assert_clause_1_var_9 = new PRED_assert_clause_1_var_9();
    static final Operation assert_clause_1_var_10 = new PRED_assert_clause_1_var_10();
    static final Operation assert_clause_1_var_11 = new PRED_assert_clause_1_var_11();
    /**
     * The con chain for atoms has two steps, one for clause 1 and one for clause 12.
     */
    static final Operation assert_clause_1_con = new PRED_assert_clause_1_con();
    static final Operation assert_clause_1_con_1 = new PRED_assert_clause_1_con_1();
    /**
     * The str chain has eleven steps, str to str_10, for clauses 2 to 12.
     */
    static final Operation assert_clause_1_str = new PRED_assert_clause_1_str();
    static final Operation assert_clause_1_str_1 = new PRED_assert_clause_1_str_1();
    static final Operation assert_clause_1_str_2 = new PRED_assert_clause_1_str_2();
    static final Operation assert_clause_1_str_3 = new PRED_assert_clause_1_str_3();
    static final Operation assert_clause_1_str_4 = new PRED_assert_clause_1_str_4();
    static final Operation assert_clause_1_str_5 = new PRED_assert_clause_1_str_5();
    static final Operation assert_clause_1_str_6 = new PRED_assert_clause_1_str_6();
    static final Operation assert_clause_1_str_7 = new PRED_assert_clause_1_str_7();
    static final Operation assert_clause_1_str_8 = new PRED_assert_clause_1_str_8();
    static final Operation assert_clause_1_str_9 = new PRED_assert_clause_1_str_9();
    static final Operation assert_clause_1_str_10 = new PRED_assert_clause_1_str_10();
    /**
     * The twelve clause bodies are in source order; clause 12 is also the direct target for
     * numbers and lists.
     */
    static final Operation assert_clause_1_1 = new PRED_assert_clause_1_1();
    static final Operation assert_clause_1_2 = new PRED_assert_clause_1_2();
    static final Operation assert_clause_1_3 = new PRED_assert_clause_1_3();
    static final Operation assert_clause_1_4 = new PRED_assert_clause_1_4();
    static final Operation assert_clause_1_5 = new PRED_assert_clause_1_5();
    static final Operation assert_clause_1_6 = new PRED_assert_clause_1_6();
    static final Operation assert_clause_1_7 = new PRED_assert_clause_1_7();
    static final Operation assert_clause_1_8 = new PRED_assert_clause_1_8();
    static final Operation assert_clause_1_9 = new PRED_assert_clause_1_9();
    static final Operation assert_clause_1_10 = new PRED_assert_clause_1_10();
    static final Operation assert_clause_1_11 = new PRED_assert_clause_1_11();
    static final Operation assert_clause_1_12 = new PRED_assert_clause_1_12();

    /**
     * The constructor only stores the term and the continuation; exec copies them into the engine.
     */
    public PRED_assert_clause_1(Term a1, Operation cont) {
	arg1 = a1;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	// arg1 goes into r1, where the switch and the clause classes read it.
	engine.r1 = arg1;
	engine.cont = cont;
	// setB0 runs before switch_on_term can push a choice point, so a neck cut in a clause, such as
	// clause 1's, cuts back to this point.
	engine.setB0();
	// An unbound clause tries every clause, an atom clauses 1 and 12, a structure clauses 2 to 12,
	// and a number or a list only clause 12.
	return engine.switch_on_term(assert_clause_1_var, assert_clause_1_12, assert_clause_1_12,
		assert_clause_1_con, assert_clause_1_str, assert_clause_1_12);
    }
}
