package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_str_35 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// float_integer_part/1: clause 1 first, then 2, 38 and 44.
	return engine.jtry4(PRED_precompile_is_4.precompile_is_4_1, PRED_precompile_is_4.precompile_is_4_str_35_1);
    }
}
