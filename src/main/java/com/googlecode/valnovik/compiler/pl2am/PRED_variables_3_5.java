/*
 * Last clause of variables/3: calls $univ/2 on the first argument, which binds a fresh variable,
 * and then calls variables/3 again with that result in place of the first argument.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$univ_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_variables_3_5 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Term r3 = engine.r3;
		final Operation cont = engine.cont;
		
		Term list = new VariableTerm(engine);
		
		// The recursive call is built first as the continuation, so it runs only after $univ/2 has
		// bound list.
		Operation cont2 = new PRED_variables_3(list, r2, r3, cont);
		return new PRED_$univ_2(r1, list, cont2);
	}
}
