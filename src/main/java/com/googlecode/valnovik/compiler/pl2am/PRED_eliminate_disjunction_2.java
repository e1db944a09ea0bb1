package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * eliminate_disjunction(Clause, Result): Result is Clause with each disjunction of its body
 * replaced by a call of a new predicate, whose clauses, the branches, go to the clause store of
 * this package (eliminate_disjunction/3). A fact is left as it is.
 */
final
class PRED_eliminate_disjunction_2 extends Predicate.P2 {
    /**
     * A term with functor ':-'/2 is a rule and goes through clause 1; anything else is a fact.
     */
    static final SymbolTerm s1 = SymbolTerm.intern(":-", 2);

    static final Operation eliminate_disjunction_2_sub_1 = new PRED_eliminate_disjunction_2_sub_1();
    static final Operation eliminate_disjunction_2_1 = new PRED_eliminate_disjunction_2_1();
    static final Operation eliminate_disjunction_2_2 = new PRED_eliminate_disjunction_2_2();

    public PRED_eliminate_disjunction_2(Term a1, Term a2, Operation cont) {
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
	// Clause 1 rewrites the body of H :- B; clause 2 passes the clause through unchanged.
	return engine.jtry2(eliminate_disjunction_2_1, eliminate_disjunction_2_sub_1);
    }
}
