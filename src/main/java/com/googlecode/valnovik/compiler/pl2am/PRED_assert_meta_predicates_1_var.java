package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Entry chosen for an unbound argument. Tries clause 1 first and records var_1 as the next
 * alternative.
 */
final
class PRED_assert_meta_predicates_1_var extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// Clause 1 binds the variable to [] first; on backtracking, clause 2 binds a list cell.
	return engine.jtry1(PRED_assert_meta_predicates_1.assert_meta_predicates_1_1, PRED_assert_meta_predicates_1.assert_meta_predicates_1_var_1);
    }

}
