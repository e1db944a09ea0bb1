/*
 * On backtracking after clause 1, tries clause 2 and makes sub_2 the next alternative in the
 * chain.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_asm_2_sub_1 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.retry(PRED_write_asm_2.write_asm_2_2, PRED_write_asm_2.write_asm_2_sub_2);
	}
}
