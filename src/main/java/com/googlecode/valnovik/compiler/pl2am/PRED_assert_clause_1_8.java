/*
 * Succeeds only when r1 is the s2 functor around the s9 functor, binding unbound variables to
 * fresh structures as needed. The innermost argument is never read. After the neck cut it runs
 * PRED_pl2am_error_1 with the constant s22 and the caller's continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_assert_clause_1_8 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1; Operation a2 = engine.cont;
	  a1 = a1.dereference();
    Term a3;
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s2.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a3 = args[0];
	} else if (a1 instanceof VariableTerm) {
	    a3 = new VariableTerm(engine);
	    Term[] args = {a3};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s2, args), engine.trail);
	} else return engine.fail();
	a1 = a3;
	a1 = a1.dereference();
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s9.equals(((StructureTerm) a1).functor())) return engine.fail();
	} else if (a1 instanceof VariableTerm) {
	    // Only the functor matters here, so the argument of the new structure is a fresh variable
	    // that is not kept.
	    Term[] args = {new VariableTerm(engine)};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s9, args), engine.trail);
	} else return engine.fail();
	engine.neckCut();
	return new PRED_pl2am_error_1(PRED_assert_clause_1.s22, a2);
    }

}
