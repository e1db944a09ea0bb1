package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * write_if_fail(Exp, Regs, Tab, Out): writes, at indentation Tab, one line dereferencing each
 * register of Regs, then "if (Exp) return engine.fail();" with Exp written by write_inline_exp/3.
 */
final class PRED_write_if_fail_4 extends Predicate.P4
{
    static final SymbolTerm s1 = SymbolTerm.intern("[]");
    static final SymbolTerm s2 = SymbolTerm.intern("if (");
    // The expression follows "if (" on the same line: no indentation of its own.
    static final IntegerTerm si3 = new IntegerTerm(0);
    static final SymbolTerm s4 = SymbolTerm.intern(") return engine.fail();");
    static final SymbolTerm s5 = SymbolTerm.intern(" = ");
    static final SymbolTerm s6 = SymbolTerm.intern(".dereference();");
    /**
     * These clause operations are shared and stateless. They read their arguments from the engine
     * registers, not from fields.
     */
    static final Operation write_if_fail_4_sub_1 = new PRED_write_if_fail_4_sub_1();
    static final Operation write_if_fail_4_1 = new PRED_write_if_fail_4_1();
    static final Operation write_if_fail_4_2 = new PRED_write_if_fail_4_2();

    public PRED_write_if_fail_4(Term a1, Term a2, Term a3, Term a4, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	arg4 = a4;
	this.cont = cont;
    }

    @Override public Operation exec(Prolog engine)
    {
	// The clause operations read r1 to r4 and cont back, so these must be set before the try.
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.r3 = arg3;
	engine.r4 = arg4;
	engine.cont = cont;
	// B0 is set before the choice point, so the neck cut of clause 1 drops clause 2.
	engine.setB0();
	// Clause 1 runs first. write_if_fail_4_sub_1 is kept as the alternative for backtracking.
	return engine.jtry4(write_if_fail_4_1, write_if_fail_4_sub_1);
    }
}
