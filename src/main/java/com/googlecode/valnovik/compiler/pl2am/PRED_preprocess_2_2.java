/*
 * Second preprocess/2 alternative: reads the arguments back from r1 and r2 and runs expand_term_2
 * on them directly, without eliminating disjunctions.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_expand_term_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

final
class PRED_preprocess_2_2 extends Operation
{
    public Operation exec(Prolog engine)
    {
	Term a1 = engine.r1;
	Term a2 = engine.r2;
	Operation cont = engine.cont;

	return new PRED_expand_term_2(a1, a2, cont);
    }
}
