/*
 * Clause 5: writes a comment/1 term on its own line, indented by a tab of eight, followed by a
 * full stop and a newline. The head is matched, or an unbound argument is bound on the trail to
 * comment with a fresh variable. The output is built from a separate term: its variables are
 * numbered from zero by numbervars before writeq prints it.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_numbervars_3;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.builtin.PRED_writeq_2;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

// case: comment(A)
final
class PRED_write_asm_2_5 extends Operation
{
	@Override
	public Operation exec(Prolog engine)
	{
		final Term r1 = engine.r1;
		final Term r2 = engine.r2;
		final Operation cont = engine.cont;
		
		Term a2; Term a3;
		a2 = r2.dereference();
		if (a2 instanceof StructureTerm) {
			// A term with a different functor fails, so clause 6 is tried next.
			if (!PRED_write_asm_2.COMMENT.equals(((StructureTerm) a2).functor()))
				return engine.fail();
			Term[] args2 = ((StructureTerm) a2).args();
			a3 = args2[0];
		} else {
			if (!(a2 instanceof VariableTerm))
				return engine.fail();
			a3 = new VariableTerm(engine);
			Term[] args2 = new Term[] {a3};
			((VariableTerm)a2).bind(new StructureTerm(PRED_write_asm_2.COMMENT, args2), engine.trail);
		}
		engine.neckCut();
		
		// v, a fresh variable, is bound to the result of engine.copy on the argument, and that
		// result, not a3 itself, is what numbervars and writeq receive.
		Term v = new VariableTerm(engine);
		a3 = a3.dereference();
		if (!v.unify(engine.copy(a3), engine.trail))
			return engine.fail();
		Term[] args = new Term[] {v};
		Term t = new StructureTerm(PRED_write_asm_2.COMMENT, args);
		
		// Run order is the reverse of construction: numbervars on v starting at 0, then eight
		// spaces, then writeq of comment(v), then '.', then nl, then cont.
		Operation cont1 = new PRED_nl_1(r1, cont);
		Operation cont2 = new PRED_write_2(r1, PRED_write_asm_2.DOT, cont1);
		Operation cont3 = new PRED_writeq_2(r1, t, cont2);
		Operation cont4 = new PRED_tab_2(r1, PRED_write_asm_2.EIGHT, cont3);
		// The end count that numbervars produces is not needed, so it goes to a fresh variable
		// that nothing reads.
		return new PRED_numbervars_3(v, PRED_write_asm_2.ZERO,
				new VariableTerm(engine), cont4);
	}
}
