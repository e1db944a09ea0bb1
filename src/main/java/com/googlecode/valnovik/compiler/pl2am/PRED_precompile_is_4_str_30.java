package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_str_30 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// exp/1: clause 1 first, then 2, 33 and 44.
	return engine.jtry4(PRED_precompile_is_4.precompile_is_4_1, PRED_precompile_is_4.precompile_is_4_str_30_1);
    }
}
