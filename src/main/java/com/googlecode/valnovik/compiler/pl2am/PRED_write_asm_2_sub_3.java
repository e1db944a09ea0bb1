/*
 * On backtracking after clause 3, tries clause 4 and makes sub_4 the next alternative in the
 * chain.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_asm_2_sub_3 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.retry(PRED_write_asm_2.write_asm_2_4, PRED_write_asm_2.write_asm_2_sub_4);
	}
}
