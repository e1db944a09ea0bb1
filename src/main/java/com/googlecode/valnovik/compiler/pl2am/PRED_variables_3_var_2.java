/*
 * On backtracking in the every-clause chain, tries clause 3 and leaves variables_3_var_3 as the
 * next alternative.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_variables_3_var_2 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.retry(PRED_variables_3.variables_3_3, PRED_variables_3.variables_3_var_3);
	}
}
