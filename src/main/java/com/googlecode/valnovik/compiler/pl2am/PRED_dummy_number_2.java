package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * dummy_number(N0, N): N is the first number from N0 up that no dummy_number/1 fact of the clause
 * store of this package holds yet; a fact for N is stored, so each call gives a new number.
 */
final
class PRED_dummy_number_2 extends Predicate.P2 {
    /**
     * s1 with s2 forms the goal s2:dummy_number(N), so every caller in this package shares one set
     * of stored numbers.
     */
    static final SymbolTerm s1 = SymbolTerm.intern(":", 2);
    static final SymbolTerm s2 = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm s3 = SymbolTerm.intern("dummy_number", 1);
    /**
     * The step added to N0. Starting from 1 with facts for 1 and 2 stored, the call yields 3 and
     * stores it.
     */
    static final IntegerTerm s4 = new IntegerTerm(1);

    static final Operation dummy_number_2_sub_1 = new PRED_dummy_number_2_sub_1();
    static final Operation dummy_number_2_1 = new PRED_dummy_number_2_1();
    static final Operation dummy_number_2_2 = new PRED_dummy_number_2_2();

    public PRED_dummy_number_2(Term a1, Term a2, Operation cont) {
	arg1 = a1;
	arg2 = a2;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.cont = cont;
	engine.setB0();
	return engine.jtry2(dummy_number_2_1, dummy_number_2_sub_1);
    }
}
