/*
 * Last alternative of the every-clause chain: drops the choice point and commits to clause 5, the
 * $univ clause.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_variables_3_var_4 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		return engine.trust(PRED_variables_3.variables_3_5);
	}
}
