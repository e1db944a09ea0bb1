/*
 * Clause 1 stores a variable branch unchanged as the body, s5:(G :- A), without calling
 * eliminate_disjunction.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_branch(A, _, G) :- var(A), !, assert(s5:(G :- A)).
 */
final
class PRED_assert_branch_3_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	if (!(a1 instanceof VariableTerm)) return engine.fail();
	// The neck cut removes the choice point for clauses 2 and 3, so clause 2 cannot bind this
	// variable to C -> T on backtracking.
	engine.neckCut();
	Term[] y1 = {a3, a1};
	Term[] y2 = {PRED_assert_branch_3.s5, new StructureTerm(PRED_assert_branch_3.s6, y1)};
	return new PRED_assert_1(new StructureTerm(PRED_assert_branch_3.s4, y2), cont);
    }

}
