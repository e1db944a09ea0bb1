package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_fail_0;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * precompile_is(X, _, _, _) :-
 *     pl2am_error([X, is, not, an, arithmetic, expression]), fail.
 */
final
class PRED_precompile_is_4_44 extends Operation
{
    /**
     * Matches any expression: the error is reported, then fail makes this call fail as well.
     */
    @Override public Operation exec(Prolog engine)
    {
	// An atom, or a structure that is no evaluable: the goal that holds it is not compiled inline.
	Operation p1 = new PRED_fail_0(engine.cont);
	// The offending term heads the message, before the words in NOT_ARITHMETIC.
	return new PRED_pl2am_error_1(new ListTerm(engine.r1, PRED_precompile_is_4.NOT_ARITHMETIC), p1);
    }
}
