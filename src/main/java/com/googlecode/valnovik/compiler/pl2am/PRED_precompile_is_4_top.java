package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_precompile_is_4_top extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	engine.setB0();
	// Structures go through the table of evaluables; numbers, atoms and lists can only take
	// clauses 1, 2 and 44.
	return engine.switch_on_term(PRED_precompile_is_4.precompile_is_4_var,
				     PRED_precompile_is_4.precompile_is_4_int,
				     PRED_precompile_is_4.precompile_is_4_int,
				     PRED_precompile_is_4.precompile_is_4_int,
				     PRED_precompile_is_4.precompile_is_4_str,
				     PRED_precompile_is_4.precompile_is_4_int);
    }
}
