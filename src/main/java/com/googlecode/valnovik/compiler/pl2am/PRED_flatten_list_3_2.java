/*
 * Clause 2 of flatten_list/3 splits a list cell and threads the difference list through both
 * parts: the head fills L0 up to a fresh l1, then the tail fills l1 up to L.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * flatten_list([X|Xs], L0, L) :- !, flatten_list(X, L0, L1), flatten_list(Xs, L1, L).
 */
final class PRED_flatten_list_3_2 extends Operation
{
    public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	Term x;
	Term xs;

	a1 = a1.dereference();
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
	Term l1 = new VariableTerm(engine);
	Operation p1 = new PRED_flatten_list_3(xs, l1, a3, cont);
	// The call for the head runs first, with the call for the tail as its continuation, so leaves
	// stay in order; for example, [[a],b] gives L0 = [a,b|L].
	return new PRED_flatten_list_3(x, a2, l1, p1);
    }
}
