package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Reached on backtracking after clause 1. The tail clause is the last alternative.
 */
final class PRED_pl2am_member_2_sub_1 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	// Last alternative: the tail clause, with no choice point kept.
	return engine.trust(PRED_pl2am_member_2.pl2am_member_2_2);
    }
}
