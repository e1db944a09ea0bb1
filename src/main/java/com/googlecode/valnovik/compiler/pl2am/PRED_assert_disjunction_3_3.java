/*
 * Reached only when clauses 1 and 2 fail before their cuts, that is, for a bound term that is not
 * ';'/2, which becomes one branch.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * assert_disjunction(A, N, G) :- assert_branch(A, N, G).
 */
final
class PRED_assert_disjunction_3_3 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	return new PRED_assert_branch_3(engine.r1, engine.r2, engine.r3, engine.cont);
    }

}
