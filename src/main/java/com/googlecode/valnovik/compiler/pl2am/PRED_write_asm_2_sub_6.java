/*
 * Final alternative: drops the choice point and runs clause 7, the fallback that writes any term.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_asm_2_sub_6 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.trust(PRED_write_asm_2.write_asm_2_7);
	}
}
