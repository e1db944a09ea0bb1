/*
 * Clause 4 of eliminate_disjunction/3 replaces a ;/2 disjunction with a call of a new predicate.
 * It collects the disjunction's variables, takes a fresh number from dummy_number/2 starting at 1,
 * joins it with s6, s7 and N into a name by list_to_string/2, and builds the call from that name
 * and the variables with =... assert_disjunction/3 then gets the disjunction, N and the call.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$univ_2;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * eliminate_disjunction((A ; B), N, G) :- !,
 *     variables((A ; B), [], Vs), dummy_number(1, I),
 *     list_to_string(['$dummy_', I, '_', N], D), G =.. [D|Vs],
 *     assert_disjunction((A ; B), N, G).
 */
final
class PRED_eliminate_disjunction_3_4 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Term a3 = engine.r3;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	// Unlike clauses 2 and 3, the branches are not taken apart here, since the whole disjunction
	// a1 is passed on.
	if (a1 instanceof StructureTerm) {
	    if (!PRED_eliminate_disjunction_3.s3.equals(((StructureTerm) a1).functor())) return engine.fail();
	} else if (a1 instanceof VariableTerm) {
	    Term[] args = {new VariableTerm(engine), new VariableTerm(engine)};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_eliminate_disjunction_3.s3, args), engine.trail);
	} else return engine.fail();
	engine.neckCut();
	Term a4 = new VariableTerm(engine); // Vs
	Term a5 = new VariableTerm(engine); // I
	Term a6 = new VariableTerm(engine); // D
	Term a7 = new ListTerm(PRED_eliminate_disjunction_3.s7, new ListTerm(a2, PRED_eliminate_disjunction_3.s4));
	a7 = new ListTerm(PRED_eliminate_disjunction_3.s6, new ListTerm(a5, a7));
	// The goals are built last-first: variables/3 runs first and assert_disjunction/3 last.
	Operation p1 = new PRED_assert_disjunction_3(a1, a2, a3, cont);
	p1 = new PRED_$univ_2(a3, new ListTerm(a6, a4), p1);
	p1 = new PRED_list_to_string_2(a7, a6, p1);
	p1 = new PRED_dummy_number_2(PRED_eliminate_disjunction_3.s5, a5, p1);
	return new PRED_variables_3(a1, PRED_eliminate_disjunction_3.s4, a4, p1);
    }

}
