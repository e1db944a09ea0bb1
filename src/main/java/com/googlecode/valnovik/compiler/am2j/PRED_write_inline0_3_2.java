/*
 * One clause of write_inline0 for the atom s4. After the neck cut, it writes the single line s8 at
 * indentation si2 to the output a3 and then continues with cont. It writes no if-fail test.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_inline0_3_2 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	// Only the atom s4 matches; an unbound argument is bound to it on the trail.
	if (a1 instanceof SymbolTerm) {
	    if (!a1.equals(PRED_write_inline0_3.s4)) {
		return engine.fail();
	    }
	} else if (a1 instanceof VariableTerm) {
	    ((VariableTerm) a1).bind(PRED_write_inline0_3.s4, engine.trail);
	} else {
	    return engine.fail();
	}
	// Once the head has matched, the neck cut drops the later clauses of write_inline0.
	engine.neckCut();
	// One line, s8, at indentation si2.
	Operation p1 = new PRED_nl_1(a3, cont);
	Operation p2 = new PRED_write_2(a3, PRED_write_inline0_3.s8, p1);
	return new PRED_tab_2(a3, PRED_write_inline0_3.si2, p2);
    }

}
