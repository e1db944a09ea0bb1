/*
 * Clause 11 emits `call(Goal0)` ahead of Last when the goal's name and arity are recorded as
 * dynamic. It builds every term and a back-to-front continuation chain first, then starts with
 * functor/3. For example, for `p(a,b)` with `dynamic_predicates(p,2)` stored, Body becomes
 * `[call(p(a,b))|Last]`.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_$unify_2;
import com.googlecode.valnovik.builtin.PRED_clause_2;
import com.googlecode.valnovik.builtin.PRED_functor_3;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * pretreat_body0_4(Goal0, _, Body, Last) :-
 *     functor(Goal0, Name, Arity),
 *     clause(pl2am:dynamic_predicates(Name, Arity), _),
 *     V1 = Body, !,
 *     V2 = V1,
 *     V2 = [call(Goal0)|Last].
 */
final
class PRED_pretreat_body0_4_11 extends Operation {
    public Operation exec(Prolog engine) {
	Term Goal0 = engine.r1;
	Term Body0 = engine.r2;
	Term Body = engine.r3;
	Term Last = engine.r4;
	Operation cont = engine.cont;

	{
	    // remember the choice point for the cut
	    Term B = new VariableTerm(engine);
	    if (!B.unify(new IntegerTerm(engine.B0), engine.trail))
		return engine.fail();

	    // functor(Goal0,Name,Arity),
	    Term Name = new VariableTerm(engine);
	    Term Arity = new VariableTerm(engine);
	    // A = (pl2am:dynamic_predicates(Name, Arity)),
	    Term dynamicPreds = new StructureTerm(PRED_pretreat_body0_4.dynamicPredicatesSymbol, new Term[]{Name,Arity});
	    Term A = new StructureTerm(PRED_pretreat_body0_4.colonSymbol, new Term[]{PRED_pretreat_body0_4.pl2amSymbol,dynamicPreds});
	    Term V1 = new VariableTerm(engine);
	    Term V2 = new VariableTerm(engine);
	    Term t1 = new StructureTerm(PRED_pretreat_body0_4.callSymbol, new Term[]{Goal0});
	    Term t2 = new ListTerm(t1, Last);
	    //  clause(A, _), V1 = Body, !, V2 = V1, V2 = [call(Goal0)|Last].
	    Operation cont4 = new PRED_$unify_2(V2, t2, cont);
	    Operation cont3 = new PRED_$unify_2(V2, V1, cont4);
	    Operation cont2 = new PRED_$cut_1(B, cont3);
	    Operation cont1 = new PRED_$unify_2(V1, Body, cont2);
	    // The body argument is a fresh variable, so only the existence of a matching fact matters.
	    // If clause/2 finds several matches, the cut keeps the first.
	    Operation cont0 = new PRED_clause_2(A, new VariableTerm(engine), cont1);
	    return new PRED_functor_3(Goal0, Name, Arity, cont0);
	}
    }
}
