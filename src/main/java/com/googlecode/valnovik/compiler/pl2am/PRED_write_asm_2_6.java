/*
 * Clause 6: handles a labelled item A:B. It writes A with writeq, then " :" and a newline, then
 * continues with write_asm on B to the same stream. An unbound argument is first bound on the
 * trail to a colon structure with two fresh variables.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.builtin.PRED_writeq_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

// case: A:B
final
class PRED_write_asm_2_6 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Operation cont = engine.cont;

		Term a2, a3, a4;
		a2 = r2.dereference();
		if (a2 instanceof StructureTerm) {
			// Any other functor fails, which leaves the term to the default clause 7.
			if (!PRED_write_asm_2.COLON.equals(((StructureTerm) a2).functor()))
				return engine.fail();
			Term[] args2 = ((StructureTerm) a2).args();
			a3 = args2[0]; a4 = args2[1];
		} else {
			if (!(a2 instanceof VariableTerm))
				return engine.fail();
			a3 = new VariableTerm(engine);
			a4 = new VariableTerm(engine);
			Term[] args2 = new Term[] {a3, a4};
			((VariableTerm)a2).bind(new StructureTerm(PRED_write_asm_2.COLON, args2), engine.trail);
		}
		engine.neckCut();
		
		// The write of B is the outermost continuation, so it starts only after the label line is
		// complete. For example, with lbl:[] the line "lbl :" is written, then clause 1 takes []
		// and nothing more is printed.
		Operation cont1 = new PRED_write_asm_2(r1, a4, cont);
		Operation cont2 = new PRED_nl_1(r1, cont1);
		Operation cont3 = new PRED_write_2(r1, PRED_write_asm_2.SPACE_COLON, cont2);
		return new PRED_writeq_2(r1, a3, cont3);
	}
}
