/*
 * First step of the non-variable chain: tries clause 1, with variables_3_int_1 left as the
 * alternative on backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_variables_3_int extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.jtry3(PRED_variables_3.variables_3_1, PRED_variables_3.variables_3_int_1);
	}
}
