/*
 * First preprocess/2 alternative. It builds its goals back to front: clause_2 must find
 * pl2am_flag(ed), then $cut_1 drops the expand-only alternative, then expand_term_2 expands a1,
 * and eliminate_disjunction_2 turns the result into a2.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_clause_2;
import com.googlecode.valnovik.builtin.PRED_expand_term_2;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_preprocess_2_1 extends Operation
{
    public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;

	Term cut = new VariableTerm(engine);

	// Binds the fresh cut variable to the B0 recorded by the caller, so $cut_1 later cuts back to
	// that point.
	if (!cut.unify(new IntegerTerm(engine.B0), engine.trail))
	    return engine.fail();

	Term expanded = new VariableTerm(engine);
	Operation cont2 = new PRED_eliminate_disjunction_2(expanded, a2, cont);
	Operation cont1 = new PRED_expand_term_2(a1, expanded, cont2);
	Operation c0 = new PRED_$cut_1(cut, cont1);
	return new PRED_clause_2(PRED_preprocess_2.pl2amFlagClause, new VariableTerm(engine), c0);
    }
    
}
