package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_clause_2;
import com.googlecode.valnovik.lang.Arithmetic;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * dummy_number(N0, N) :-
 *     clause(s2:dummy_number(N0), _), !, N1 is N0 + 1, dummy_number(N1, N).
 */
final
class PRED_dummy_number_2_1 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;
	// Captured before clause/2 runs, so the cut also drops its remaining matches.
	Term a3 = new VariableTerm(engine);
	if (!a3.unify(new IntegerTerm(engine.B0), engine.trail)) return engine.fail();
	// N0 is bound on entry, so N1 can be computed ahead of the goals.
	Term a4 = Arithmetic.evaluate(a1).add(PRED_dummy_number_2.s4);
	Term[] y1 = {a1};
	Term[] y2 = {PRED_dummy_number_2.s2, new StructureTerm(PRED_dummy_number_2.s3, y1)};
	// Goals are chained last-first: clause/2 runs first, then the cut back to B0, then the call
	// with N1. Starting from 1 with facts for 1 and 2, the calls go 1, 2, 3.
	Operation p1 = new PRED_dummy_number_2(a4, a2, cont);
	p1 = new PRED_$cut_1(a3, p1);
	// If no fact for N0 exists, clause/2 fails before the cut and backtracking reaches clause 2.
	return new PRED_clause_2(new StructureTerm(PRED_dummy_number_2.s1, y2), new VariableTerm(engine), p1);
    }

}
