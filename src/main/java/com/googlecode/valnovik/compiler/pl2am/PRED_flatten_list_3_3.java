/*
 * Clause 3 of flatten_list/3 takes the first argument as a single leaf: L0 is unified with a list
 * cell holding it in front of L, so a gives L0 = [a|L].
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * flatten_list(X, [X|L], L).
 */
final class PRED_flatten_list_3_3 extends Operation
{
    public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;

	if (!a2.unify(new ListTerm(a1, a3), engine.trail))
	    return engine.fail();
	return cont;
    }
}
