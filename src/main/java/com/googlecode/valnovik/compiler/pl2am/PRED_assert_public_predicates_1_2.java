/*
 * Splits the list into head and tail, requires the head to be Name/Arity, asserts the qualified
 * public_predicates fact, and recurses on the tail. An unbound list or head is bound on the trail
 * to fresh structure rather than rejected.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_public_predicates([Name/Arity|Ps]) :-
 *     assert(s4:public_predicates(Name, Arity)), assert_public_predicates(Ps).
 */
final
class PRED_assert_public_predicates_1_2 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term a2;
	Term a3;
	if (a1 instanceof ListTerm) {
	    a2 = ((ListTerm) a1).car();
	    a3 = ((ListTerm) a1).cdr();
	} else if (a1 instanceof VariableTerm) {
	    a2 = new VariableTerm(engine);
	    a3 = new VariableTerm(engine);
	    ((VariableTerm) a1).bind(new ListTerm(a2, a3), engine.trail);
	} else return engine.fail();
	// A head that is not a '/'/2 term, such as foo or foo:1, makes the call fail at this element.
	a2 = a2.dereference();
	Term a4;
	Term a5;
	if (a2 instanceof StructureTerm) {
	    if (!PRED_assert_public_predicates_1.s2.equals(((StructureTerm) a2).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a2).args();
	    a4 = args[0];
	    a5 = args[1];
	} else if (a2 instanceof VariableTerm) {
	    a4 = new VariableTerm(engine);
	    a5 = new VariableTerm(engine);
	    Term[] args = {a4, a5};
	    ((VariableTerm) a2).bind(new StructureTerm(PRED_assert_public_predicates_1.s2, args), engine.trail);
	} else return engine.fail();
	Term[] y1 = {a4, a5};
	Term[] y2 = {PRED_assert_public_predicates_1.s4, new StructureTerm(PRED_assert_public_predicates_1.s5, y1)};
	// The recursion is the continuation of the assert, so [p/0, q/3] asserts public_predicates(p,
	// 0), then public_predicates(q, 3), and then ends on [].
	Operation p1 = new PRED_assert_public_predicates_1(a3, cont);
	return new PRED_assert_1(new StructureTerm(PRED_assert_public_predicates_1.s3, y2), p1);
    }

}
