/*
 * Start of the write_asm/2 clause chain: calls setB0 for the neck cuts in clauses, then tries
 * clause 1 with sub_1 as its alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_asm_2_top extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		engine.setB0();
		return engine.jtry2(PRED_write_asm_2.write_asm_2_1, PRED_write_asm_2.write_asm_2_sub_1);
	}
}
