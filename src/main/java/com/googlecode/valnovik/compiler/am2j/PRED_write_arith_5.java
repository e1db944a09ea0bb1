/*
 * Emits Java source wrapping a one-operand arithmetic test in a try block. exec computes the inner
 * indent Tab + 4 and builds the condition term for R, Method and A. It returns a chain of goals:
 * tab, 'try {', newline, write_if_fail/4 at the deeper indent, tab, the catch line, newline, then
 * the caller's continuation. Each goal takes its successor, so the chain is built from its end
 * backward.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_nl_1;
import com.googlecode.valnovik.builtin.PRED_tab_2;
import com.googlecode.valnovik.builtin.PRED_write_2;
import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.lang.Arithmetic;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * write_arith(Method, A, R, Tab, Out) writes a unary arithmetic function: R is unified with
 * Arithmetic.evaluate(A).Method(), or the goal fails; an error of the evaluation is tagged with the
 * goal, as in free_x_reg/3.
 */
final class PRED_write_arith_5 extends Predicate.P4
{
    // The if line goes one level deeper, inside the try.
    static final IntegerTerm si1 = new IntegerTerm(4);
    static final SymbolTerm s2 = SymbolTerm.intern("try {");
    static final SymbolTerm s3 = SymbolTerm.intern("op", 2);
    static final SymbolTerm s4 = SymbolTerm.intern("!");
    static final SymbolTerm s5 = SymbolTerm.intern("call", 3);
    static final SymbolTerm s6 = SymbolTerm.intern("unify");
    static final SymbolTerm s7 = SymbolTerm.intern("evaluate", 1);
    static final SymbolTerm s8 = SymbolTerm.intern("[]");
    static final SymbolTerm s9 = SymbolTerm.intern("engine.trail");
    static final ListTerm s10 = new ListTerm(s9, s8);
    static final SymbolTerm s11 = SymbolTerm.intern("} catch (BuiltinException e) { e.goal = this; throw e; }");

    /**
     * The base class holds arg1 to arg4; the fifth argument, the output stream, is kept here.
     */
    public Term arg5;

    public PRED_write_arith_5(Term a1, Term a2, Term a3, Term a4, Term a5, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	arg4 = a4;
	arg5 = a5;
	this.cont = cont;
    }

    @Override public Operation exec(Prolog engine)
    {
	Term a1 = arg1;
	Term a2 = arg2;
	Term a3 = arg3;
	Term a4 = arg4;
	Term a5 = arg5;
	Term a6;
	try {
	    // Tab must evaluate to a number, e.g. 8 gives an inner indent of 12; an evaluation error
	    // is tagged with this goal and rethrown.
	    a6 = Arithmetic.evaluate(a4).add(si1);
	} catch (BuiltinException e) {
	    e.goal = this;
	    throw e;
	}
	// op(!, call(R, unify, [call(evaluate(A), Method, []), engine.trail]))
	Term t1 = new StructureTerm(s7, new Term[] {a2});
	Term t2 = new StructureTerm(s5, new Term[] {t1, a1, s8});
	Term t3 = new StructureTerm(s5, new Term[] {a3, s6, new ListTerm(t2, s10)});
	Term t4 = new StructureTerm(s3, new Term[] {s4, t3});
	Operation p1 = new PRED_nl_1(a5, cont);
	Operation p2 = new PRED_write_2(a5, s11, p1);
	Operation p3 = new PRED_tab_2(a5, a4, p2);
	// Only the condition uses the deeper indent; both tab goals use Tab, so the try and catch
	// lines line up.
	Operation p4 = new PRED_write_if_fail_4(t4, s8, a6, a5, p3);
	Operation p5 = new PRED_nl_1(a5, p4);
	Operation p6 = new PRED_write_2(a5, s2, p5);
	return new PRED_tab_2(a5, a4, p6);
    }
}
