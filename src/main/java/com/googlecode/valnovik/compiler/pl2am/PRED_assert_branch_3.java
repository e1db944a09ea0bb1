package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * assert_branch(Branch, Name, G): stores the clause G :- Body in the clause store of this package,
 * Body being Branch without disjunctions (eliminate_disjunction/3). A branch C -> T becomes
 * C, !, T, so that the clauses after it are not tried once C has succeeded.
 */
final
class PRED_assert_branch_3 extends Predicate.P3 {
    /**
     * s1 is ->/2 and s2 is ,/2; together they rewrite C -> T as C, !, T.
     */
    static final SymbolTerm s1 = SymbolTerm.intern("->", 2);
    static final SymbolTerm s2 = SymbolTerm.intern(",", 2);
    static final SymbolTerm s3 = SymbolTerm.intern("!");
    /**
     * s4 qualifies the asserted clause with the package name s5, giving s5:(G :- Body).
     */
    static final SymbolTerm s4 = SymbolTerm.intern(":", 2);
    static final SymbolTerm s5 = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm s6 = SymbolTerm.intern(":-", 2);

    static final Operation assert_branch_3_sub_1 = new PRED_assert_branch_3_sub_1();
    static final Operation assert_branch_3_sub_2 = new PRED_assert_branch_3_sub_2();
    static final Operation assert_branch_3_1 = new PRED_assert_branch_3_1();
    static final Operation assert_branch_3_2 = new PRED_assert_branch_3_2();
    static final Operation assert_branch_3_3 = new PRED_assert_branch_3_3();

    public PRED_assert_branch_3(Term a1, Term a2, Term a3, Operation cont) {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.r3 = arg3;
	engine.cont = cont;
	// setB0 marks where neckCut in clauses 1 and 2 cuts back to, which drops sub_1 and sub_2.
	engine.setB0();
	return engine.jtry3(assert_branch_3_1, assert_branch_3_sub_1);
    }
}
