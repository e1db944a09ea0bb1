package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * assert_meta_predicates(List): for each declaration such as foo(:, ?) of List, stores
 * meta_predicates(foo, 2, [:, ?]) in the clause store of this package. The arguments of a
 * declaration must be mode symbols (mode_expr/1).
 */
final
class PRED_assert_meta_predicates_1 extends Predicate.P1 {
    static final SymbolTerm s1 = SymbolTerm.intern("[]");
    static final SymbolTerm s2 = SymbolTerm.intern(":", 2);
    /**
     * Qualifier for s2, so each fact is asserted as s3:meta_predicates(Name, Arity, Specs).
     */
    static final SymbolTerm s3 = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    /**
     * Arity 3 must match the Name, Arity and Specs terms built in clause 2.
     */
    static final SymbolTerm s4 = SymbolTerm.intern("meta_predicates", 3);

    static final Operation assert_meta_predicates_1_var = new PRED_assert_meta_predicates_1_var();
    static final Operation assert_meta_predicates_1_var_1 = new PRED_assert_meta_predicates_1_var_1();
    static final Operation assert_meta_predicates_1_1 = new PRED_assert_meta_predicates_1_1();
    static final Operation assert_meta_predicates_1_2 = new PRED_assert_meta_predicates_1_2();

    public PRED_assert_meta_predicates_1(Term a1, Operation cont) {
	arg1 = a1;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	// The list goes through r1, where switch_on_term and both clauses read it.
	engine.r1 = arg1;
	engine.cont = cont;
	// Records the choicepoint level before dispatch, as the clause alternatives for a variable are
	// created after it.
	engine.setB0();
	// [] takes clause 1 and a list clause 2; a variable tries both, and any other term fails.
	return engine.switch_on_term(assert_meta_predicates_1_var, Failure.fail_0, Failure.fail_0, assert_meta_predicates_1_1,
		Failure.fail_0, assert_meta_predicates_1_2);
    }
}
