package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * pretreat_body0_4(Goal0, _, [Goal0|Last], Last).
 */
final
class PRED_pretreat_body0_4_12 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	// Any other goal is a call of a user or system predicate and stays as it is.
	Term t1 = new ListTerm(Goal0, Last);
	// Body must be a list that starts with the goal itself and ends in Last; a bound Body of any
	// other shape fails.
	if (!Body.unify(t1, engine.trail))
	    return engine.fail();
	return cont;
    }
}
