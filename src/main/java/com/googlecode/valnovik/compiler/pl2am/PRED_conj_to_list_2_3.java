/*
 * Clause 3 of conj_to_list/2, the last alternative: whatever the first argument is, it becomes the
 * head of a list cell with tail s1, unified with the second argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * conj_to_list(X, [X]): the last goal of the conjunction.
 */
final
class PRED_conj_to_list_2_3 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	if (!a2.unify(new ListTerm(a1, PRED_conj_to_list_2.s1), engine.trail)) return engine.fail();
	return cont;
    }

}
