/*
 * Clause 2 of eliminate_disjunction/2, reached when the input is not a :-/2 rule: the result is
 * unified with the input, so it passes through unchanged.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * eliminate_disjunction(Clause, Clause): a fact has no body.
 */
final
class PRED_eliminate_disjunction_2_2 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	if (!a1.unify(a2, engine.trail)) return engine.fail();
	return cont;
    }

}
