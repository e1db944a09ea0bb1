/*
 * Matches a first argument that is, or can be bound to, a one-argument s17 term, then builds a
 * nested term around that argument. It chains three operations: PRED_write_inline_exp_3 runs first
 * on the nested term, then the write/2 builtin with s23, then nl/1, and finally the original
 * continuation.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_inline0_3_4 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	// Dereference first, so that a variable already bound to an s17 term takes the structure
	// branch.
	a1 = a1.dereference();
	Term t0;
	// Only a one-argument s17 structure matches; other non-variable terms fail.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_write_inline0_3.s17.equals(((StructureTerm) a1).functor())) {
		return engine.fail();
	    }
	    Term[] t = ((StructureTerm) a1).args();
	    t0 = t[0];
	} else if (a1 instanceof VariableTerm) {
	    // An unbound input is bound to a new s17 term over a fresh variable, and the trail entry
	    // lets backtracking undo it.
	    t0 = new VariableTerm(engine);
	    Term[] t = {t0};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_write_inline0_3.s17, t), engine.trail);
	} else {
	    return engine.fail();
	}
	engine.neckCut();
	// One statement: engine.cut(((IntegerTerm) L.dereference()).intValue());
	Term t2 = new StructureTerm(PRED_write_inline0_3.s13, new Term[] {t0, PRED_write_inline0_3.s21, PRED_write_inline0_3.s15});
	Term t3 = new StructureTerm(PRED_write_inline0_3.s20, new Term[] {PRED_write_inline0_3.s36, t2});
	Term t4 = new StructureTerm(PRED_write_inline0_3.s13, new Term[] {t3, PRED_write_inline0_3.s22, PRED_write_inline0_3.s15});
	// The outermost term is s13(s18, s19, [t4|s15]), so the nested term sits as the only element
	// before the s15 tail.
	Term t5 = new StructureTerm(PRED_write_inline0_3.s13, new Term[] {PRED_write_inline0_3.s18, PRED_write_inline0_3.s19, new ListTerm(t4, PRED_write_inline0_3.s15)});
	// Continuations are created in reverse of their run order: p1 must exist before p2 can point
	// to it, and p2 before the returned operation can.
	Operation p1 = new PRED_nl_1(a3, cont);
	Operation p2 = new PRED_write_2(a3, PRED_write_inline0_3.s23, p1);
	return new PRED_write_inline_exp_3(t5, PRED_write_inline0_3.si2, a3, p2);
    }

}
