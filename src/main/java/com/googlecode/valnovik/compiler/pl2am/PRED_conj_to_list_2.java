package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * conj_to_list(Conj, List): List holds the goals of the conjunction Conj, in order. An unbound
 * Conj is one goal, so that clause 2 does not bind it.
 */
final
class PRED_conj_to_list_2 extends Predicate.P2 {
    static final SymbolTerm s1 = SymbolTerm.intern("[]");
    static final SymbolTerm s2 = SymbolTerm.intern(",", 2);

    static final Operation conj_to_list_2_sub_1 = new PRED_conj_to_list_2_sub_1();
    static final Operation conj_to_list_2_sub_2 = new PRED_conj_to_list_2_sub_2();
    static final Operation conj_to_list_2_1 = new PRED_conj_to_list_2_1();
    static final Operation conj_to_list_2_2 = new PRED_conj_to_list_2_2();
    static final Operation conj_to_list_2_3 = new PRED_conj_to_list_2_3();

    public PRED_conj_to_list_2(Term a1, Term a2, Operation cont) {
	arg1 = a1;
	arg2 = a2;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	// Both arguments go through r1 and r2, where every clause reads them.
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.cont = cont;
	// Records the choicepoint level before the clauses run; a cut in any clause cuts back to it.
	engine.setB0();
	// Clauses are tried in order from clause 1, with sub_1 recorded as the next alternative.
	return engine.jtry2(conj_to_list_2_1, conj_to_list_2_sub_1);
    }
}
