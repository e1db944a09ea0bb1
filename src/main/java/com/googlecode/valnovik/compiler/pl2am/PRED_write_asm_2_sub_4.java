/*
 * On backtracking after clause 4, tries clause 5 and makes sub_5 the next alternative in the
 * chain.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_asm_2_sub_4 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.retry(PRED_write_asm_2.write_asm_2_5, PRED_write_asm_2.write_asm_2_sub_5);
	}
}
