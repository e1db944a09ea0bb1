/*
 * Clause 2 of conj_to_list/2 splits a two-argument structure with functor s2: its first part
 * becomes the head of the result list, and the tail comes from a new conj_to_list/2 call on the
 * second part, so a right-nested chain unrolls one level per call.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * conj_to_list((X, Y), [X|L]) :- !, conj_to_list(Y, L).
 */
final
class PRED_conj_to_list_2_2 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term a3;
	Term a4;
	if (a1 instanceof StructureTerm) {
	    if (!PRED_conj_to_list_2.s2.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a3 = args[0];
	    a4 = args[1];
	} else if (a1 instanceof VariableTerm) {
	    a3 = new VariableTerm(engine);
	    a4 = new VariableTerm(engine);
	    Term[] args = {a3, a4};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_conj_to_list_2.s2, args), engine.trail);
	} else return engine.fail();
	// The cut comes only once the head has matched, so a term with another functor still falls
	// through to clause 3.
	engine.neckCut();
	Term a5 = new VariableTerm(engine);
	if (!a2.unify(new ListTerm(a3, a5), engine.trail)) return engine.fail();
	// The recursive call is returned rather than run here, and it carries cont, so the caller goes
	// on only after the whole list is built.
	return new PRED_conj_to_list_2(a4, a5, cont);
    }

}
