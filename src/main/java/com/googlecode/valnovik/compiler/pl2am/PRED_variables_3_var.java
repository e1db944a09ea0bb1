/*
 * First step of the chain that tries every clause: runs clause 1, with variables_3_var_1 as the
 * alternative on backtracking.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_variables_3_var extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.jtry3(PRED_variables_3.variables_3_1, PRED_variables_3.variables_3_var_1);
	}
}
