/*
 * This first clause hands an unbound disjunction whole to assert_branch with the same name and
 * head. The neck cut stops clauses 2 and 3 from later binding that variable to (A ; B) on
 * backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_disjunction(D, N, G) :- var(D), !, assert_branch(D, N, G).
 */
final
class PRED_assert_disjunction_3_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	if (!(a1 instanceof VariableTerm)) return engine.fail();
	engine.neckCut();
	return new PRED_assert_branch_3(a1, a2, a3, cont);
    }

}
