/*
 * Clause 5 of eliminate_disjunction/3, reached for a goal that is not a variable, conjunction,
 * if-then or disjunction: the result is unified with the goal unchanged.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * eliminate_disjunction(G, _, G): any other goal stays.
 */
final
class PRED_eliminate_disjunction_3_5 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	if (!a1.unify(a3, engine.trail)) return engine.fail();
	return cont;
    }

}
