/*
 * Clause for system predicates: the result is the goal itself and the module is ignored. It
 * succeeds only if system_predicate accepts the goal, and then it cuts.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_system_predicate_1;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

//localize_meta_goal(G, _, G) :- system_predicate(G), !.

final class PRED_localize_meta_goal_3_8
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term C0;

	if (! A1.unify(A3, engine.trail))
	    return engine.fail();


// :- !.
	C0 = new VariableTerm(engine);
	if (! C0.unify(new IntegerTerm(engine.B0), engine.trail))
	    return engine.fail();

	// Continuations are built inside out, so system_predicate runs first and the cut runs only
	// after it succeeds; if it fails, the next clause in the chain stays available.
	cont = new PRED_$cut_1(C0, cont);

	return new PRED_system_predicate_1(A1, cont);
    }
}
