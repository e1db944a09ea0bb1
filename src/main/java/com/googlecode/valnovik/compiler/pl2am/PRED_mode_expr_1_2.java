/*
 * Handles a non-empty list by splitting it into head and tail, checking the head, cutting, and
 * recursing on the tail.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_mode_expr_1_2 extends Operation
{
    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1;
	Operation cont = engine.cont;
	Term h;
	Term t;

	a1 = a1.dereference();
	if (a1 instanceof ListTerm)
	{
	    h = ((ListTerm) a1).car();
	    t = ((ListTerm) a1).cdr();
	}
	else if (a1 instanceof VariableTerm)
	{
	    // An unbound argument becomes a list of two fresh variables, so its head is unbound and
	    // the nonvar check below fails this path.
	    h = new VariableTerm(engine);
	    t = new VariableTerm(engine);
	    ((VariableTerm) a1).bind(new ListTerm(h, t), engine.trail);
	}
	else return engine.fail();

	// B0 is held as an integer so PRED_$cut_1 can cut back to the mark set on entry, dropping
	// choice points from the member check and from mode_expr_1_var.
	Term a2 = new VariableTerm(engine);
	if (!a2.unify(new IntegerTerm(engine.B0), engine.trail)) return engine.fail();

	h = h.dereference();
	if (h instanceof VariableTerm) return engine.fail();

	// Continuations are built in reverse: member check, then cut, then the tail, then the caller's
	// cont. For [+, ?], '+' passes, the cut runs, [?] is checked the same way, and [] ends in
	// mode_expr_1_1.
	Operation p2 = new PRED_mode_expr_1(t, cont);
	Operation p1 = new PRED_$cut_1(a2, p2);
	return new PRED_pl2am_member_2(h, PRED_mode_expr_1.MODE_LIST, p1);
    }
}
