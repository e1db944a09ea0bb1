package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_$univ_2;
import com.googlecode.valnovik.builtin.PRED_functor_3;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

//localize_meta_goal(G, M, G1) :-
//	functor(G, Name, Arity),
//	'$dummy_15_pl2am.pl'(Name, Arity, Info, _), !,
//	G =.. [Name|Args],
//	localize_meta_args(Info, Args, M, NewArgs),
//	G1 =.. [Name|NewArgs].

final class PRED_localize_meta_goal_3_6
    extends Operation
{

    public Operation exec(Prolog engine)
    {
	Term A1 = engine.r1;
	Term A2 = engine.r2;
	Term A3 = engine.r3;
	Operation cont = engine.cont;

	Term C;

	// Cut level is captured first, because the goal builds below push choicepoints of their own.
	C = new VariableTerm(engine); // cut barrier
	if (! C.unify(new IntegerTerm(engine.B0), engine.trail))
	    return engine.fail();

	Term NAME = new VariableTerm(engine); // Name
	Term ARITY = new VariableTerm(engine); // Arity
	Term INFO = new VariableTerm(engine); // Info
	Term ARGS = new VariableTerm(engine); // Args
	// Sharing NAME in both lists makes G1 keep the functor name of G while only the arguments are
	// rewritten.
	Term GOAL_LIST = new ListTerm(NAME, ARGS);

	Term NEW_ARGS = new VariableTerm(engine); // NewArgs
	Term NEW_LIST = new ListTerm(NAME, NEW_ARGS);

	Operation tmpop;

	// G1 =.. [Name|NewArgs]
 	tmpop = new PRED_$univ_2(A3, NEW_LIST, cont);
	// localize_meta_args(Info, Args, M, NewArgs)
 	tmpop = new PRED_localize_meta_args_4(INFO, ARGS, A2, NEW_ARGS, tmpop);
	// G =.. [Name|Args]
 	tmpop = new PRED_$univ_2(A1, GOAL_LIST, tmpop);
	// !
	tmpop = new PRED_$cut_1(C, tmpop);
	// '$dummy_15_pl2am.pl'(Name, Arity, Info, _)
 	tmpop = new PRED_$dummy_15_pl2am$002Epl_4(NAME, ARITY, INFO, new VariableTerm(engine), tmpop);
	// functor(G, Name, Arity)
	return new PRED_functor_3(A1, NAME, ARITY, tmpop);
    }
}
