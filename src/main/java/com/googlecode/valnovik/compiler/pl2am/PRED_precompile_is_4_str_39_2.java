package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_str_39_2 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// Clause 42 next.
	return engine.retry(PRED_precompile_is_4.precompile_is_4_42, PRED_precompile_is_4.precompile_is_4_str_39_3);
    }
}
