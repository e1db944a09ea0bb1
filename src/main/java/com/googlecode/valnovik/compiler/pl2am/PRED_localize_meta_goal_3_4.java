/*
 * Clause 4 of localize_meta_goal/3 maps an if-then (G1->G2) to (NG1->NG2), localizing both parts
 * with the same module. The goal and the result are each matched against, or bound to, an ARROW_2
 * structure. After the cut, the condition is localized by jumping to the predicate's top entry,
 * with the then-part left in the continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

//localize_meta_goal((G1->G2), M, (NG1->NG2)) :- !,
//	localize_meta_goal(G1, M, NG1),
//	localize_meta_goal(G2, M, NG2).
final class PRED_localize_meta_goal_3_4
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	// All four inputs are read out before any register is overwritten for the first subcall.
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term G1;
	Term G2;
	Term NG1;
	Term NG2;

	A1 = A1.dereference();
	// A structure must have functor ARROW_2. An unbound goal is bound on the trail to a fresh
	// ARROW_2 structure, and any other term fails, so a later clause can try it.
	if (A1 instanceof StructureTerm) {
	    if (PRED_localize_meta_goal_3.ARROW_2.equals(((StructureTerm)A1).functor())) {
		Term[] args = ((StructureTerm)A1).args();
		G1 = args[0];
		G2 = args[1];
	    } else {
		return engine.fail();
	    }
	} else if (A1 instanceof VariableTerm) {
	    G1 = new VariableTerm(engine);
	    G2 = new VariableTerm(engine);
	    Term[] args = { G1, G2 };
	    ((VariableTerm)A1).bind(new StructureTerm(PRED_localize_meta_goal_3.ARROW_2, args),
				    engine.trail);
	} else {
	    return engine.fail();
	}

	A3 = A3.dereference();
	// The result is matched the same way, so a bound result that is not an if-then fails before
	// the cut.
	if (A3 instanceof StructureTerm) {
	    if (PRED_localize_meta_goal_3.ARROW_2.equals(((StructureTerm)A3).functor())) {
		Term[] args = ((StructureTerm)A3).args();
		NG1 = args[0];
		NG2 = args[1];
	    } else {
		return engine.fail();
	    }
	} else if (A3 instanceof VariableTerm) {
	    NG1 = new VariableTerm(engine);
	    NG2 = new VariableTerm(engine);
	    Term[] args = { NG1, NG2 };
	    ((VariableTerm)A3).bind(new StructureTerm(PRED_localize_meta_goal_3.ARROW_2, args),
				    engine.trail);
	} else {
	    return engine.fail();
	}

	// The cut follows both matches, so only a goal and result that both fit commit here.
	engine.neckCut();

	// Both parts keep the incoming module; the second is localized after the first.
	engine.r1 = G1;
	// The first part runs through the top entry with reloaded registers, without a new predicate
	// object. The second part runs only after the first succeeds; for example, (c -> t) localizes
	// c and then t.
	engine.r2 = A2;
	engine.r3 = NG1;
	engine.cont = new PRED_localize_meta_goal_3(G2, A2, NG2, cont);
	return PRED_localize_meta_goal_3.localize_meta_goal_3_top;
    }
}
