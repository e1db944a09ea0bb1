/*
 * Unifies the first argument register with a two-argument s29 structure and repackages its two
 * arguments under the s7 functor. It then continues in PRED_write_if_fail_4 with that new term,
 * s15, si2, the third register and the continuation.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_inline0_3_6 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term t0;
	Term t1;
	if (a1 instanceof StructureTerm) {
	    if (!PRED_write_inline0_3.s29.equals(((StructureTerm) a1).functor())) {
		return engine.fail();
	    }
	    Term[] t = ((StructureTerm) a1).args();
	    t0 = t[0];
	    t1 = t[1];
	} else if (a1 instanceof VariableTerm) {
	    // When the register is unbound, fresh variables stand in for the arguments, and the
	    // binding goes on the trail so backtracking can undo it.
	    t0 = new VariableTerm(engine);
	    t1 = new VariableTerm(engine);
	    Term[] t = {t0, t1};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline0_3.s29, t), engine.trail);
	} else {
	    return engine.fail();
	}
	engine.neckCut();
	Term t18 = new StructureTerm(PRED_write_inline0_3.s7, new Term[] {t0, t1});
	return new PRED_write_if_fail_4(t18, PRED_write_inline0_3.s15, PRED_write_inline0_3.si2, a3, cont);
    }

}
