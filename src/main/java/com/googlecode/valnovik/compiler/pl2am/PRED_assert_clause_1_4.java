/*
 * Matches register r1 against the s2 functor wrapping the s5 functor from PRED_assert_clause_1. At
 * each level it reads the first argument of a structure or binds an unbound variable to a fresh
 * structure, and fails on any other term. After a neck cut it runs PRED_conj_to_list_2 on the
 * inner argument, then PRED_assert_meta_predicates_1 on that result, then the caller's
 * continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_assert_clause_1_4 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1; Operation a2 = engine.cont;
	  a1 = a1.dereference();
    Term a3;
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s2.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a3 = args[0];
	} else if (a1 instanceof VariableTerm) {
	    // The binding is recorded on the trail so backtracking can undo it.
	    a3 = new VariableTerm(engine);
	    Term[] args = {a3};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s2, args), engine.trail);
	} else return engine.fail();
	a1 = a3;
	a1 = a1.dereference();
    Term a6;
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s5.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a6 = args[0];
	} else if (a1 instanceof VariableTerm) {
	    a6 = new VariableTerm(engine);
	    Term[] args = {a6};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s5, args), engine.trail);
	} else return engine.fail();
	a1 = a6;
	engine.neckCut();
	// A fresh variable that PRED_conj_to_list_2 fills and PRED_assert_meta_predicates_1 then
	// reads.
	a3 = new VariableTerm(engine);
	Operation a5 = new PRED_assert_meta_predicates_1(a3, a2);
	return new PRED_conj_to_list_2(a1, a3, a5);
    }

}
