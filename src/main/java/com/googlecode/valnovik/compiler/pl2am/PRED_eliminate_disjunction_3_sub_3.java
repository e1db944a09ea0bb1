package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * On backtracking, it tries clause 4 and moves the next alternative to sub_4.
 */
final
class PRED_eliminate_disjunction_3_sub_3 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// Not an if-then; try the disjunction clause, leaving clause 5 as the last alternative.
	return engine.retry(PRED_eliminate_disjunction_3.eliminate_disjunction_3_4, PRED_eliminate_disjunction_3.eliminate_disjunction_3_sub_4);
    }

}
