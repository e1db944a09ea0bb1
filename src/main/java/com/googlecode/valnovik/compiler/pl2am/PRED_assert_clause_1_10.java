/*
 * Matches the argument in r1 against s2(s26(_)). An unbound argument, or an unbound inner term, is
 * given that shape instead of causing failure. Once both levels match, it cuts the remaining
 * clauses of assert_clause/1 and returns the saved continuation, storing nothing.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/**
 * Clause for s2(s26(_)), a discontiguous declaration. The clauses of a predicate are gathered in
 * the clause store wherever they stand, so the declaration is skipped.
 */
final
class PRED_assert_clause_1_10 extends Operation {

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = engine.r1; Operation a2 = engine.cont;
	  // Dereferencing first lets a chain of bound variables be matched by its value. An unbound
	  // argument becomes s2(_) through a trailed binding, which backtracking can undo.
	  a1 = a1.dereference();
    Term a3;
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s2.equals(((StructureTerm) a1).functor())) return engine.fail();
	    Term[] args = ((StructureTerm) a1).args();
	    a3 = args[0];
	} else if (a1 instanceof VariableTerm) {
	    a3 = new VariableTerm(engine);
	    Term[] args = {a3};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s2, args), engine.trail);
	} else return engine.fail();
	a1 = a3;
	a1 = a1.dereference();
    if (a1 instanceof StructureTerm) {
	    if (!PRED_assert_clause_1.s26.equals(((StructureTerm) a1).functor())) return engine.fail();
	} else if (a1 instanceof VariableTerm) {
	    Term[] args = {new VariableTerm(engine)};
	    ((VariableTerm) a1).bind(new StructureTerm(PRED_assert_clause_1.s26, args), engine.trail);
	} else return engine.fail();
	// The neck cut comes only after both levels matched, so a term of another shape still falls
	// through to the later clauses.
	engine.neckCut();
	return a2;
    }

}
