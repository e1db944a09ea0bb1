/*
 * Clause body for a list: it collects the head's variables, then the tail's, threading the
 * collected list through Vs1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_variables_3_4 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Term r3 = engine.r3;
		final Operation cont = engine.cont;

		// variables([X|Xs], Vs0, Vs) :- !,
		//     variables(X, Vs0, Vs1), variables(Xs, Vs1, Vs).
		Term a1 = r1.dereference();
		Term x;
		Term xs;
		if (a1 instanceof ListTerm) {
			x = ((ListTerm) a1).car();
			xs = ((ListTerm) a1).cdr();
		} else if (a1 instanceof VariableTerm) {
			x = new VariableTerm(engine);
			xs = new VariableTerm(engine);
			((VariableTerm) a1).bind(new ListTerm(x, xs), engine.trail);
		} else {
			return engine.fail();
		}
		engine.neckCut();
		Term vs1 = new VariableTerm(engine);
		// The goals are built inside out so that the head goal runs first: variables([A,B], [],
		// Vs) gives Vs1 = [A], then Vs = [B,A].
		Operation p1 = new PRED_variables_3(xs, vs1, r3, cont);
		return new PRED_variables_3(x, r2, vs1, p1);
	}
}
