/*
 * Clause 3 of eliminate_disjunction/3 does for an if-then (->/2) what clause 2 does for a
 * conjunction: both sides are rewritten with the same name N into a new if-then.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * eliminate_disjunction((A -> B), N, (A1 -> B1)) :- !,
 *     eliminate_disjunction(A, N, A1), eliminate_disjunction(B, N, B1).
 */
final
class PRED_eliminate_disjunction_3_3 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term a4;
	Term a5;
	if (a1 instanceof StructureTerm) {
	    // A bound goal with another functor fails here before the cut, so the next alternative,
	    // clause 4, still gets to try it.
	    if (!PRED_eliminate_disjunction_3.s2.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a4 = args[0];
	    a5 = args[1];
	} else if (a1 instanceof VariableTerm) {
	    a4 = new VariableTerm(engine);
	    a5 = new VariableTerm(engine);
	    Term[] args = {a4, a5};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_eliminate_disjunction_3.s2, args), engine.trail);
	} else return engine.fail();
	engine.neckCut();
	Term a6 = new VariableTerm(engine);
	Term a7 = new VariableTerm(engine);
	Term[] y1 = {a6, a7};
	if (!a3.unify(new StructureTerm(PRED_eliminate_disjunction_3.s2, y1), engine.trail)) return engine.fail();
	Operation p1 = new PRED_eliminate_disjunction_3(a5, a2, a7, cont);
	// The condition is rewritten first and the branch second, since p1, the call for the branch,
	// is the continuation of the call for the condition.
	return new PRED_eliminate_disjunction_3(a4, a2, a6, p1);
    }

}
