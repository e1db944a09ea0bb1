/*
 * Enters clause 1 of precompile_is/4 and records var_1 as the alternative, from which retries
 * chain through the later clauses.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_var extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// Unbound expression: every clause, from clause 1.
	return engine.jtry4(PRED_precompile_is_4.precompile_is_4_1, PRED_precompile_is_4.precompile_is_4_var_1);
    }
}
