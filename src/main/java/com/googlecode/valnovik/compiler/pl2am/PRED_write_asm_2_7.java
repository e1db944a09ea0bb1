/*
 * Default clause 7: matches any term without binding it and without a cut. It writes a tab of
 * eight, the term with writeq, a full stop and a newline to the stream in r1.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.builtin.PRED_writeq_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

// default
final
class PRED_write_asm_2_7 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Operation cont = engine.cont;
		
		// Built innermost first, so the run order is tab of 8, writeq of r2, '.', nl, and then the
		// caller's continuation.
		Operation cont1 = new PRED_nl_1(r1, cont);
		Operation cont2 = new PRED_write_2(r1, PRED_write_asm_2.DOT, cont1);
		Operation cont3 = new PRED_writeq_2(r1, r2, cont2);
		return new PRED_tab_2(r1, PRED_write_asm_2.EIGHT, cont3);
	}
}
