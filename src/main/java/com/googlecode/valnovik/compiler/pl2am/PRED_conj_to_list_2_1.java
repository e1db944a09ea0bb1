/*
 * Clause 1 of conj_to_list/2: an unbound first argument is not split further but becomes the head
 * of a list cell whose tail is PRED_conj_to_list_2.s1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * conj_to_list(X, [X]) :- var(X), !.
 */
final
class PRED_conj_to_list_2_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	if (!(a1 instanceof VariableTerm)) return engine.fail();
	// Cutting here keeps clauses 2 and 3 from being tried for the same variable on backtracking.
	engine.neckCut();
	if (!a2.unify(new ListTerm(a1, PRED_conj_to_list_2.s1), engine.trail)) return engine.fail();
	return cont;
    }

}
