/*
 * Entry of variables/3: calls setB0 before choosing a branch, then dispatches on the first
 * argument. The first and last targets lead to the chain that tries clauses 1 to 5, and the four
 * middle targets lead to the chain that skips clause 4.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_variables_3_top extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		engine.setB0();
		return engine.switch_on_term(
				PRED_variables_3.variables_3_var,
				PRED_variables_3.variables_3_int,
				PRED_variables_3.variables_3_int,
				PRED_variables_3.variables_3_int,
				PRED_variables_3.variables_3_int,
				PRED_variables_3.variables_3_var);
	}
}
