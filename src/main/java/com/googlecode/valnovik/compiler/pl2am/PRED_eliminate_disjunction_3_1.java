/*
 * Clause 1 of eliminate_disjunction/3: an unbound goal is copied to the result, and the cut keeps
 * clauses 2 to 4 from binding it to a conjunction, if-then or disjunction.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * eliminate_disjunction(G, _, G) :- var(G), !.
 */
final
class PRED_eliminate_disjunction_3_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	if (!(a1 instanceof VariableTerm)) return engine.fail();
	engine.neckCut();
	if (!a1.unify(a3, engine.trail)) return engine.fail();
	return cont;
    }

}
