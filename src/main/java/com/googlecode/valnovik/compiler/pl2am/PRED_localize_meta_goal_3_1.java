/*
 * First clause: if the goal is an unbound variable, it commits and restarts the predicate with
 * that variable wrapped as call(G), leaving module and result unchanged.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

//localize_meta_goal(G, M, G1) :- var(G), !,
//	localize_meta_goal(call(G), M, G1).
final class PRED_localize_meta_goal_3_1
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term C;

	// Records the choice-point height B0 taken at entry, so the cut below discards the
	// alternatives the try chain pushed for this call.
	C = new VariableTerm(engine); // cut barrier
	if (! C.unify(new IntegerTerm(engine.B0), engine.trail))
	    return engine.fail();
	A1 = A1.dereference(); // var(G)
	if (! (A1 instanceof VariableTerm))
	    return engine.fail();
	C = C.dereference();
	if (C instanceof IntegerTerm) {
	    engine.cut(((IntegerTerm)C).intValue());
	} else {
	    throw new IllegalTypeException("integer", C);
	}
	Term[] args1 = { A1 };
	// Example: an unbound X with module m becomes call(X) with m; call(X) is a bound structure, so
	// the var test here fails on the recursive call.
	engine.r1 = new StructureTerm(PRED_localize_meta_goal_3.CALL_1, args1);
	engine.r2 = A2;
	engine.r3 = A3;
	engine.cont = cont;
	return PRED_localize_meta_goal_3.localize_meta_goal_3_top;
    }
}
