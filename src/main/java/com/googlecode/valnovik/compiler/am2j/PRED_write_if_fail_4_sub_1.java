package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Second entry of write_if_fail/4, run when clause 1 fails.
 */
final class PRED_write_if_fail_4_sub_1 extends Operation
{
    @Override public Operation exec(Prolog engine)
    {
	// Last alternative: clause 2, with no choice point kept.
	return engine.trust(PRED_write_if_fail_4.write_if_fail_4_2);
    }
}
