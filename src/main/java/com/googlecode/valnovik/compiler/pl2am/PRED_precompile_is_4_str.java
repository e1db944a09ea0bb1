package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_str extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// An evaluable's functor takes its chain, any other structure the int chain.
	return engine.switch_on_hash(PRED_precompile_is_4.str, PRED_precompile_is_4.precompile_is_4_int);
    }
}
