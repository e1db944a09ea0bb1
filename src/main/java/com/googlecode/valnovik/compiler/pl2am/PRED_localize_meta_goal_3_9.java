/*
 * Last clause, a fact: the result is the goal qualified by the module, M:G. A colon structure
 * already in the third argument is matched part by part; an unbound one is built from the caller's
 * terms.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_localize_meta_goal_3_9
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term C0;
	Term C1;

//localize_meta_goal(G, M, M:G).

	A3 = A3.dereference();
	if (A3 instanceof StructureTerm) {
	    if (PRED_localize_meta_goal_3.COLON_2.equals(((StructureTerm)A3).functor())) {
		Term[] args = ((StructureTerm)A3).args();
		C0 = args[0];
		C1 = args[1];

		if (! A2.unify(C0, engine.trail))
		    return engine.fail();

		if (! A1.unify(C1, engine.trail))
		    return engine.fail();
	    } else {
		return engine.fail();
	    }
	} else if (A3 instanceof VariableTerm) {
	    Term [] args = { A2, A1 };
	    ((VariableTerm)A3).bind(new StructureTerm(PRED_localize_meta_goal_3.COLON_2, args), engine.trail);
	} else {
	    return engine.fail();
	}

	// No cut is needed; int_4 reaches this clause through trust, which leaves no alternative
	// behind.
	return cont;
    }
}
