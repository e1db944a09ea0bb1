package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_str_21_2 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// Clause 24 next.
	return engine.retry(PRED_precompile_is_4.precompile_is_4_24, PRED_precompile_is_4.precompile_is_4_str_21_3);
    }
}
