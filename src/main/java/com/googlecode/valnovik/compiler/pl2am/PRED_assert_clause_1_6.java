/*
 * Matches register r1 against the s2 functor wrapping the s7 functor from PRED_assert_clause_1. It
 * reads first arguments from structures, binds unbound variables to fresh structures, and fails
 * otherwise. After a neck cut, PRED_conj_to_list_2 turns the inner argument into a new variable's
 * value, and PRED_assert_public_predicates_1 consumes that value before the caller's continuation
 * runs.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_assert_clause_1_6 extends Operation {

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
	    a3 = new VariableTerm(engine);
	    Term[] args = {a3};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s2, args), engine.trail);
	} else return engine.fail();
	a1 = a3;
	// This is dereferenced again because the outer argument may itself be a bound variable.
	a1 = a1.dereference();
    Term a6;
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s7.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a6 = args[0];
	} else if (a1 instanceof VariableTerm) {
	    a6 = new VariableTerm(engine);
	    Term[] args = {a6};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s7, args), engine.trail);
	} else return engine.fail();
	a1 = a6;
	engine.neckCut();
	// a3 is reused here because its earlier value was already copied into a1.
	a3 = new VariableTerm(engine);
	Operation a5 = new PRED_assert_public_predicates_1(a3, a2);
	return new PRED_conj_to_list_2(a1, a3, a5);
    }

}
