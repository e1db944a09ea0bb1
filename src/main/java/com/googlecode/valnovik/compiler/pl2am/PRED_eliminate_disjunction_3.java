package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * eliminate_disjunction(Body, Name, Body1): Body1 is Body with each disjunction, also inside a
 * conjunction or an if-then, replaced by a call '$dummy_N_Name'(Vars) of a new predicate, Vars
 * being the variables of the disjunction. The clauses of the new predicate, one per branch, go to
 * the clause store of this package (assert_disjunction/3).
 */
final
class PRED_eliminate_disjunction_3 extends Predicate.P3 {
    /**
     * s1 to s3 pick clauses 2 to 4; a goal with any other functor is kept as it is by clause 5.
     */
    static final SymbolTerm s1 = SymbolTerm.intern(",", 2);
    static final SymbolTerm s2 = SymbolTerm.intern("->", 2);
    static final SymbolTerm s3 = SymbolTerm.intern(";", 2);
    static final SymbolTerm s4 = SymbolTerm.intern("[]");
    /**
     * s5 is the start number for dummy_number/2. s6, the number, s7 and the name join to
     * '$dummy_3_foo' when number 3 is free and the clause is for foo.
     */
    static final IntegerTerm s5 = new IntegerTerm(1);
    static final SymbolTerm s6 = SymbolTerm.intern("$dummy_");
    static final SymbolTerm s7 = SymbolTerm.intern("_");

    static final Operation eliminate_disjunction_3_sub_1 = new PRED_eliminate_disjunction_3_sub_1();
    static final Operation eliminate_disjunction_3_sub_2 = new PRED_eliminate_disjunction_3_sub_2();
    static final Operation eliminate_disjunction_3_sub_3 = new PRED_eliminate_disjunction_3_sub_3();
    static final Operation eliminate_disjunction_3_sub_4 = new PRED_eliminate_disjunction_3_sub_4();
    static final Operation eliminate_disjunction_3_1 = new PRED_eliminate_disjunction_3_1();
    static final Operation eliminate_disjunction_3_2 = new PRED_eliminate_disjunction_3_2();
    static final Operation eliminate_disjunction_3_3 = new PRED_eliminate_disjunction_3_3();
    static final Operation eliminate_disjunction_3_4 = new PRED_eliminate_disjunction_3_4();
    static final Operation eliminate_disjunction_3_5 = new PRED_eliminate_disjunction_3_5();

    public PRED_eliminate_disjunction_3(Term a1, Term a2, Term a3, Operation cont) {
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
	engine.setB0();
	// Five clauses in order: variable, conjunction, if-then, disjunction, any other goal. Each of
	// the first four cuts after its head test, so a matched form never reaches clause 5.
	return engine.jtry3(eliminate_disjunction_3_1, eliminate_disjunction_3_sub_1);
    }
}
