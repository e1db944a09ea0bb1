package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause for any other clause C: preprocess(C, C1), assert(s28:C1), so the expanded clause goes to
 * the clause store of this package.
 */
final
class PRED_assert_clause_1_12 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	// No head test: as the last clause, this one takes any term the earlier clauses left.
	Term a1 = engine.r1; Operation a2 = engine.cont;
	Term a3 = new VariableTerm(engine);
	Term[] y1 = {PRED_assert_clause_1.s28, a3};
	Operation a4 = new PRED_assert_1(new StructureTerm(PRED_assert_clause_1.s27, y1), a2);
	// preprocess/2 fills a3 first, and assert/1 runs only if it succeeds.
	return new PRED_preprocess_2(a1, a3, a4);
    }

}
