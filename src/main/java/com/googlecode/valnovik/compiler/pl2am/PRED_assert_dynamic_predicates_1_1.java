/*
 * This clause ends the recursion: it succeeds on [] or binds an unbound argument to []. It fails
 * on any other term and has no cut, so clause 2 remains as the alternative for an unbound
 * argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_dynamic_predicates([]).
 */
final
class PRED_assert_dynamic_predicates_1_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	if (a1 instanceof SymbolTerm) {
	    if (!a1.equals(PRED_assert_dynamic_predicates_1.s1)) return engine.fail();
	} else if (a1 instanceof VariableTerm) {
	    ((VariableTerm) a1).bind(PRED_assert_dynamic_predicates_1.s1, engine.trail);
	} else return engine.fail();
	return cont;
    }

}
