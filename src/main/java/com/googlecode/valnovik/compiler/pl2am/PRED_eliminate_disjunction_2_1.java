/*
 * Clause 1 of eliminate_disjunction/2 handles a :-/2 rule. The result keeps the same head with a
 * fresh body variable. functor/3 reads the name of the head, and eliminate_disjunction/3 then
 * rewrites the body under that name into the fresh variable.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_functor_3;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * eliminate_disjunction((H :- B), (H :- B1)) :- !,
 *     functor(H, Name, _), eliminate_disjunction(B, Name, B1).
 * The new predicates are named after the predicate of H.
 */
final
class PRED_eliminate_disjunction_2_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term a3;
	Term a4;
	// A bound first argument must have the :-/2 functor; an unbound one is bound, on the trail, to
	// a rule of two fresh variables.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_eliminate_disjunction_2.s1.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a3 = args[0];
	    a4 = args[1];
	} else if (a1 instanceof VariableTerm) {
	    a3 = new VariableTerm(engine);
	    a4 = new VariableTerm(engine);
	    Term[] args = {a3, a4};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_eliminate_disjunction_2.s1, args), engine.trail);
	} else return engine.fail();
	// Past this cut, a later failure fails the whole call instead of falling back to clause 2.
	engine.neckCut();
	Term a5 = new VariableTerm(engine);
	Term[] y1 = {a3, a5};
	if (!a2.unify(new StructureTerm(PRED_eliminate_disjunction_2.s1, y1), engine.trail)) return engine.fail();
	Term a6 = new VariableTerm(engine);
	Operation p1 = new PRED_eliminate_disjunction_3(a4, a6, a5, cont);
	// functor/3 runs first so that a6 holds the head's name before eliminate_disjunction/3 reads
	// it; the arity goes to a variable that nothing reads.
	return new PRED_functor_3(a3, a6, new VariableTerm(engine), p1);
    }

}
