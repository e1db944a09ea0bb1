/*
 * Clause 2 of dummy_number/2, reached only when clause/2 in clause 1 found no stored fact for N0:
 * N is unified with N0 and a fact for it is stored.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * dummy_number(N, N) :- assert(s2:dummy_number(N)).
 */
final
class PRED_dummy_number_2_2 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	if (!a1.unify(a2, engine.trail)) return engine.fail();
	Term[] y1 = {a1};
	Term[] y2 = {PRED_dummy_number_2.s2, new StructureTerm(PRED_dummy_number_2.s3, y1)};
	// assert/1 runs as the last step, so cont follows only once the fact is stored and later calls
	// skip this number.
	return new PRED_assert_1(new StructureTerm(PRED_dummy_number_2.s1, y2), cont);
    }

}
