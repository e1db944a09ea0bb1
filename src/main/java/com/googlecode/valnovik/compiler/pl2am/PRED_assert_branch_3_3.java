/*
 * Clause 3 is the last alternative: any other branch has its disjunctions removed by
 * eliminate_disjunction/3 into a fresh body, and then s5:(G :- Body) is asserted.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_branch(A, N, G) :- eliminate_disjunction(A, N, B), assert(s5:(G :- B)).
 */
final
class PRED_assert_branch_3_3 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	Term a4 = new VariableTerm(engine);
	Term[] y1 = {a3, a4};
	Term[] y2 = {PRED_assert_branch_3.s5, new StructureTerm(PRED_assert_branch_3.s6, y1)};
	Operation p1 = new PRED_assert_1(new StructureTerm(PRED_assert_branch_3.s4, y2), cont);
	// a4 is a fresh variable inside the clause term; eliminate_disjunction binds it before p1
	// runs, so the assert sees the finished body.
	return new PRED_eliminate_disjunction_3(a1, a2, a4, p1);
    }

}
