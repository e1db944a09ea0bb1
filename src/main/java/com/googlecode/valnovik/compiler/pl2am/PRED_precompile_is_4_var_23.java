package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_var_23 extends Operation
{
    /**
     * Backtracking here first undoes trailed bindings, including any binding of an unbound
     * expression.
     */
    @Override public Operation exec(Prolog engine)
    {
	// Clause 24 of precompile_is/4 is tried next; var_24 stays as the retry point if it fails.
	return engine.retry(PRED_precompile_is_4.precompile_is_4_24, PRED_precompile_is_4.precompile_is_4_var_24);
    }
}
