package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * pl2am_member(X, List): X unifies with an element of List, one solution per element.
 */
final class PRED_pl2am_member_2 extends Predicate.P2
{
    /**
     * Shared clause steps with no fields. Each call's arguments travel in the engine registers.
     */
    static final Operation pl2am_member_2_sub_1 = new PRED_pl2am_member_2_sub_1();
    static final Operation pl2am_member_2_1 = new PRED_pl2am_member_2_1();
    static final Operation pl2am_member_2_2 = new PRED_pl2am_member_2_2();

    public PRED_pl2am_member_2(Term a1, Term a2, Operation cont) {
	arg1 = a1;
	arg2 = a2;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	// There is no setB0 here because neither clause cuts.
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.cont = cont;
	// The first argument is the element, so there is nothing to index on: both clauses in order.
	return engine.jtry2(pl2am_member_2_1, pl2am_member_2_sub_1);
    }
}
