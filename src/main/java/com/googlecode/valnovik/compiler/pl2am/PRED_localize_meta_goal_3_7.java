/*
 * Clause that leaves the module open: when M is still unbound after head unification, the result
 * is call(M:G), and the clause cuts and returns the continuation. The head is matched in two
 * levels, call/1 outside and :/2 inside. Each level is taken apart when bound, or built from fresh
 * or caller terms when unbound.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

//localize_meta_goal(G, M, call(M:G)) :- var(M), !.

final class PRED_localize_meta_goal_3_7
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term G;
	Term C0;
	Term C1;

	A3 = A3.dereference();
	if (A3 instanceof StructureTerm) {
	    if (PRED_localize_meta_goal_3.CALL_1.equals(((StructureTerm)A3).functor())) {
		Term[] args = ((StructureTerm)A3).args();
		G = args[0];
	    } else {
		return engine.fail();
	    }
	} else if (A3 instanceof VariableTerm) {
	    G = new VariableTerm(engine);
	    Term[] args = { G };
	    ((VariableTerm)A3).bind(new StructureTerm(PRED_localize_meta_goal_3.CALL_1, args), engine.trail);
	} else {
	    return engine.fail();
	}

	// This is the argument inside call/1; the module sits in the first slot and the goal in the
	// second, so M is unified before G.
	G = G.dereference();
	if (G instanceof StructureTerm) {
	    if (PRED_localize_meta_goal_3.COLON_2.equals(((StructureTerm)G).functor())) {
		Term[] args = ((StructureTerm)G).args();
		C0 = args[0];
		C1 = args[1];

		if (! A2.unify(C0, engine.trail)) {
		    return engine.fail();
 		}

		if (! A1.unify(C1, engine.trail)) {
		    return engine.fail();
 		}

	    } else {
		return engine.fail();
	    }
	} else if (G instanceof VariableTerm) {
	    // Builds M:G directly from the caller's module and goal terms.
	    Term [] args = { A2, A1 };
	    ((VariableTerm)G).bind(new StructureTerm(PRED_localize_meta_goal_3.COLON_2, args), engine.trail);
	} else {
	    return engine.fail();
	}

// :- !.
	C0 = new VariableTerm(engine);
	// The cut barrier and var(M) test come after head unification, so a module bound by a given
	// result such as call(m:foo) fails the test here.
	if (! C0.unify(new IntegerTerm(engine.B0), engine.trail))
	    return engine.fail();
	A2 = A2.dereference(); // var(M)?
	if (! (A2 instanceof VariableTerm))
	    return engine.fail();
	C0 = C0.dereference();
	// Example: goal foo with an unbound M and an unbound result yields call(M:foo), and the cut
	// drops the remaining alternatives.
	if (C0 instanceof IntegerTerm) {
	    engine.cut(((IntegerTerm)C0).intValue());
	    return cont;
	}
	throw new IllegalTypeException("integer", C0);
    }
}
