package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * assert_disjunction(Disj, Name, G): stores one clause with head G for each branch of the
 * disjunction Disj, in order (assert_branch/3). Only the right operand of ';' is taken apart
 * further, so that a left operand that is itself an if-then-else stays one branch.
 */
final
class PRED_assert_disjunction_3 extends Predicate.P3 {
    /**
     * Only ';' with arity 2 is split by clause 2; any other term is one branch.
     */
    static final SymbolTerm s1 = SymbolTerm.intern(";", 2);

    static final Operation assert_disjunction_3_sub_1 = new PRED_assert_disjunction_3_sub_1();
    static final Operation assert_disjunction_3_sub_2 = new PRED_assert_disjunction_3_sub_2();
    static final Operation assert_disjunction_3_1 = new PRED_assert_disjunction_3_1();
    static final Operation assert_disjunction_3_2 = new PRED_assert_disjunction_3_2();
    static final Operation assert_disjunction_3_3 = new PRED_assert_disjunction_3_3();

    public PRED_assert_disjunction_3(Term a1, Term a2, Term a3, Operation cont) {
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
	// Records the choicepoint level on entry, so the neck cuts in clauses 1 and 2 remove only this
	// predicate's alternatives.
	engine.setB0();
	// Clauses run in order 1, 2, 3; clause 3 takes any term the first two reject.
	return engine.jtry3(assert_disjunction_3_1, assert_disjunction_3_sub_1);
    }
}
