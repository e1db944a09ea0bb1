/*
 * Matches register r1 against the s2 functor wrapping the s6 functor from PRED_assert_clause_1. At
 * each level it takes the first argument from a structure or binds an unbound variable to a fresh
 * one-argument structure. Any other term or functor fails. After a neck cut, the inner argument
 * goes to PRED_assert_package_1 together with the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_assert_clause_1_5 extends Operation {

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
	a1 = a1.dereference();
    Term a6;
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s6.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a6 = args[0];
	} else if (a1 instanceof VariableTerm) {
	    a6 = new VariableTerm(engine);
	    Term[] args = {a6};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s6, args), engine.trail);
	} else return engine.fail();
	a1 = a6;
	// Commits to this alternative once both nested patterns have matched, before the body goal is
	// built.
	engine.neckCut();
	return new PRED_assert_package_1(a1, a2);
    }

}
