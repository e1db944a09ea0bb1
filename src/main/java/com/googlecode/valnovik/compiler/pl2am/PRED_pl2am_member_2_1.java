/*
 * Clause 1 of pl2am_member/2: X matches the head of the list.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pl2am_member(X, [X|_]).
 */
final class PRED_pl2am_member_2_1 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;

	// A bound list unifies X with its head. An unbound list is bound to [X|_] with a fresh tail,
	// so the clause can build a list. Any other term fails.
	a2 = a2.dereference();
	if (a2 instanceof ListTerm) {
	    if (!a1.unify(((ListTerm) a2).car(), engine.trail)) return engine.fail();
	} else if (a2 instanceof VariableTerm) {
	    ((VariableTerm) a2).bind(new ListTerm(a1, new VariableTerm(engine)), engine.trail);
	} else return engine.fail();
	// There is no cut, so the choice point set up by the predicate keeps clause 2 for the next
	// solution.
	return cont;
    }
}
