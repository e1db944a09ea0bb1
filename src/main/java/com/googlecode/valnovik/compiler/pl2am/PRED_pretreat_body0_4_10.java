/*
 * Clause 10 passes the goal to pretreat_builtin/3 with a fresh tail V1. If that succeeds, it cuts
 * and then unifies Last with V1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_$unify_2;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4(Goal0, _, Body, Last) :-
 *     pretreat_builtin(Goal0, Body, Last0), !,
 *     Last = Last0.
 */
final
class PRED_pretreat_body0_4_10 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // remember the choice point for the cut
	    Term B = new VariableTerm(engine);
	    if (!B.unify(new IntegerTerm(engine.B0), engine.trail))
		return engine.fail();

	    // pretreat_builtin(Goal0, Body, Last0), !, Last = Last0.
	    Term V1 = new VariableTerm(engine);
	    // Continuations are built back to front, so they run in this order: pretreat_builtin, then
	    // `$cut(B)`, then `Last = V1`. Because Last is unified only after the cut, a mismatch
	    // there fails the whole predicate without retrying other builtin solutions.
	    Operation cont1 = new PRED_$unify_2(Last, V1, cont);
	    Operation cont2 = new PRED_$cut_1(B, cont1);
	    // Returns the builtin call instead of `cont`, so whether this clause succeeds depends
	    // entirely on pretreat_builtin/3.
	    return new PRED_pretreat_builtin_3(Goal0, Body, V1, cont2);
	}
    }
}
