/*
 * Clause 2 of pl2am_member/2 skips the head and searches the tail through a new call.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pl2am_member(X, [_|L]) :- pl2am_member(X, L).
 */
final class PRED_pl2am_member_2_2 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	Term t;

	// An unbound list is bound to a cell of two fresh variables, so each retry on an unbound list
	// lengthens it by one cell.
	a2 = a2.dereference();
	if (a2 instanceof ListTerm) {
	    t = ((ListTerm) a2).cdr();
	} else if (a2 instanceof VariableTerm) {
	    t = new VariableTerm(engine);
	    ((VariableTerm) a2).bind(new ListTerm(new VariableTerm(engine), t), engine.trail);
	} else return engine.fail();
	// The new call sets up its own choice point, so solutions come in list order; for example, [a,
	// b] gives X = a and then X = b.
	return new PRED_pl2am_member_2(a1, t, cont);
    }
}
