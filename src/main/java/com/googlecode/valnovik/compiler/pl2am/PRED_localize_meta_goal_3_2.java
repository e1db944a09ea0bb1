/*
 * Clause for module-qualified goals M:G. It matches the colon structure in the first argument, or
 * builds one, then cuts away the remaining clauses. It then recurses with the inner goal and M as
 * the module, dropping the module passed in.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

//localize_meta_goal(M:G, _, G1) :- !,
//	localize_meta_goal(G, M, G1).
final class PRED_localize_meta_goal_3_2
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term C0;
	Term G;

	A1 = A1.dereference();
	if (A1 instanceof StructureTerm) {
	    if (PRED_localize_meta_goal_3.COLON_2.equals(((StructureTerm)A1).functor())) {
		Term[] args = ((StructureTerm)A1).args();
		C0 = args[0];
		G = args[1];
	    } else {
		return engine.fail();
	    }
	} else if (A1 instanceof VariableTerm) {
	    // An unbound first argument is bound to a fresh M:G, and the binding is trailed so
	    // backtracking undoes it.
	    C0 = new VariableTerm(engine);
	    G = new VariableTerm(engine);
	    Term[] args = { C0, G };
	    ((VariableTerm)A1).bind(new StructureTerm(PRED_localize_meta_goal_3.COLON_2, args),
				    engine.trail);
	} else {
	    return engine.fail();
	}

	// neckCut commits as soon as the head matches, so the later clauses are never tried for a
	// colon goal this clause accepted.
	engine.neckCut();

	// Example: lists:append(A,B,C) with module user recurses as append(A,B,C) with module lists.
	engine.r1 = G;
	engine.r2 = C0;
	engine.r3 = A3;
	engine.cont = cont;
	return PRED_localize_meta_goal_3.localize_meta_goal_3_top;
    }
}
