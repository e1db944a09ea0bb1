package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause 1: no register left to dereference; writes the if line.
 */
final class PRED_write_if_fail_4_1 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Term a4 = engine.r4;
	Operation cont = engine.cont;
	// An empty or unbound register list reaches the if line. A non-empty list fails here and is
	// handled by clause 2.
	a2 = a2.dereference();
	// Only [] matches; an unbound list is bound to [] on the trail.
	if (a2 instanceof SymbolTerm) {
	    if (!a2.equals(PRED_write_if_fail_4.s1)) {
		return engine.fail();
	    }
	} else if (a2 instanceof VariableTerm) {
	    ((VariableTerm) a2).bind(PRED_write_if_fail_4.s1, engine.trail);
	} else {
	    return engine.fail();
	}
	// After this cut, a failure among the writes below does not retry clause 2.
	engine.neckCut();
	// Continuations are built back to front: tab, "if (", the expression, the fail, newline.
	Operation p1 = new PRED_nl_1(a4, cont);
	Operation p2 = new PRED_write_2(a4, PRED_write_if_fail_4.s4, p1);
	Operation p3 = new PRED_write_inline_exp_3(a1, PRED_write_if_fail_4.si3, a4, p2);
	Operation p4 = new PRED_write_2(a4, PRED_write_if_fail_4.s2, p3);
	// For Tab 4 and Exp E, the output is "    if (E) return engine.fail();" followed by a newline.
	return new PRED_tab_2(a4, a3, p4);
    }
}
