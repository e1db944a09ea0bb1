package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_str_35_3 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// Clause 44 last; the choice point goes.
	return engine.trust(PRED_precompile_is_4.precompile_is_4_44);
    }
}
