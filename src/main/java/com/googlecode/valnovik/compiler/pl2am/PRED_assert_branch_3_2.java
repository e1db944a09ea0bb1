/*
 * Clause 2 handles a branch C -> T: it builds the body (C, !, T), removes disjunctions from it
 * with eliminate_disjunction/3 into a fresh B, and then asserts s5:(G :- B).
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_branch((C -> T), N, G) :- !,
 *     eliminate_disjunction((C, !, T), N, B), assert(s5:(G :- B)).
 */
final
class PRED_assert_branch_3_2 extends Operation {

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
	    if (!PRED_assert_branch_3.s1.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a4 = args[0];
	    a5 = args[1];
	} else if (a1 instanceof VariableTerm) {
	    a4 = new VariableTerm(engine);
	    a5 = new VariableTerm(engine);
	    Term[] args = {a4, a5};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_branch_3.s1, args), engine.trail);
	} else return engine.fail();
	// Committing here stops clause 3 from storing the same branch again without its cut.
	engine.neckCut();
	Term[] y1 = {PRED_assert_branch_3.s3, a5};
	Term[] y2 = {a4, new StructureTerm(PRED_assert_branch_3.s2, y1)};
	Term a6 = new VariableTerm(engine);
	Term[] y3 = {a3, a6};
	Term[] y4 = {PRED_assert_branch_3.s5, new StructureTerm(PRED_assert_branch_3.s6, y3)};
	Operation p1 = new PRED_assert_1(new StructureTerm(PRED_assert_branch_3.s4, y4), cont);
	// eliminate_disjunction runs first and binds a6; only then does p1 assert the clause term,
	// which holds a6 as its body.
	return new PRED_eliminate_disjunction_3(new StructureTerm(PRED_assert_branch_3.s2, y2), a2, a6, p1);
    }

}
