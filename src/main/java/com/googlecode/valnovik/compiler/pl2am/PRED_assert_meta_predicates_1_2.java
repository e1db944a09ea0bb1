/*
 * Handles one list element M without matching its shape directly; it relies on functor/3 and =..
 * to take M apart. As a result, an atom such as foo gives Arity 0, and mode_expr is passed the
 * list [].
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$univ_2;
import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.builtin.PRED_functor_3;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * assert_meta_predicates([M|Ms]) :-
 *     functor(M, Name, Arity), M =.. [_|Specs], mode_expr(Specs),
 *     assert(s3:meta_predicates(Name, Arity, Specs)), assert_meta_predicates(Ms).
 */
final
class PRED_assert_meta_predicates_1_2 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Operation cont = engine.cont;
	a1 = a1.dereference();
	Term a2;
	Term a3;
	if (a1 instanceof ListTerm) {
	    a2 = ((ListTerm) a1).car();
	    a3 = ((ListTerm) a1).cdr();
	} else if (a1 instanceof VariableTerm) {
	    a2 = new VariableTerm(engine);
	    a3 = new VariableTerm(engine);
	    ((VariableTerm) a1).bind(new ListTerm(a2, a3), engine.trail);
	} else return engine.fail();
	Term a4 = new VariableTerm(engine); // Name
	Term a5 = new VariableTerm(engine); // Arity
	Term a6 = new VariableTerm(engine); // Specs
	Term[] y1 = {a4, a5, a6};
	Term[] y2 = {PRED_assert_meta_predicates_1.s3, new StructureTerm(PRED_assert_meta_predicates_1.s4, y1)};
	// The goals are built last-first: functor/3 runs first and the recursion last.
	Operation p1 = new PRED_assert_meta_predicates_1(a3, cont);
	// The assert runs only after mode_expr succeeds, so a declaration with an argument that is not
	// a mode stores nothing and makes the whole call fail.
	p1 = new PRED_assert_1(new StructureTerm(PRED_assert_meta_predicates_1.s2, y2), p1);
	p1 = new PRED_mode_expr_1(a6, p1);
	// The pattern [_|Specs] drops the functor name: foo(:, ?) =.. [foo, :, ?] gives Specs = [:,
	// ?]. a6 is shared with the fact, so the list passed to assert is exactly the one mode_expr
	// checked.
	p1 = new PRED_$univ_2(a2, new ListTerm(new VariableTerm(engine), a6), p1);
	return new PRED_functor_3(a2, a4, a5, p1);
    }

}
