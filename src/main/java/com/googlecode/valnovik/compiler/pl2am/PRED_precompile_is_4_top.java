package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_top extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// Marks the current choice point as the cut barrier for neckCut in each clause.
	engine.setB0();
	// Every kind of expression tries the clauses in order.
	return PRED_precompile_is_4.precompile_is_4_var;
    }
}
