/*
 * Entry for write_asm/2, which writes the term in its second argument to the stream in its first.
 * exec copies the stream, the term and the continuation into the engine registers r1, r2 and cont,
 * which every clause class reads, then runs the top step. The top step tries clause 1, and on
 * backtracking clauses 2 to 7 are tried in order through the sub_1 to sub_6 alternatives.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_write_asm_2 extends Predicate.P2
{
	/**
	 * Atoms and functors shared by the clause classes: heads are matched against them and output
	 * terms are built from them.
	 */
	final static SymbolTerm NIL = SymbolTerm.intern("[]");
	final static SymbolTerm BEGIN_PREDICATE = SymbolTerm.intern("begin_predicate", 2);
	final static SymbolTerm DOT = SymbolTerm.intern(".");
	final static SymbolTerm END_PREDICATE = SymbolTerm.intern("end_predicate", 2);
	final static SymbolTerm COMMENT = SymbolTerm.intern("comment", 1);
	/**
	 * ZERO is the start number given to numbervars in clause 5; EIGHT is the tab width written
	 * before comment lines and default lines.
	 */
	final static IntegerTerm ZERO = new IntegerTerm(0);
	final static IntegerTerm EIGHT = new IntegerTerm(8);
	final static SymbolTerm COLON = SymbolTerm.intern(":", 2);
	/**
	 * Written right after a label in clause 6, before its newline.
	 */
	final static SymbolTerm SPACE_COLON = SymbolTerm.intern(" :");
	
	public PRED_write_asm_2(Term a1, Term a2, Operation cont)
	{
		this.cont = cont;
		arg1 = a1;
		arg2 = a2;
	}
	
	@Override
	public Operation exec(Prolog engine)
	{
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.cont = cont;
		return write_asm_2_top;
	}
	
	/**
	 * The clause and alternative steps keep no state, so one instance of each is shared by every
	 * call.
	 */
	final static Operation write_asm_2_top =
		new PRED_write_asm_2_top();
	final static Operation write_asm_2_sub_1 =
		new PRED_write_asm_2_sub_1();
	final static Operation write_asm_2_sub_2 =
		new PRED_write_asm_2_sub_2();
	final static Operation write_asm_2_sub_3 =
		new PRED_write_asm_2_sub_3();
	final static Operation write_asm_2_sub_4 =
		new PRED_write_asm_2_sub_4();
	final static Operation write_asm_2_sub_5 =
		new PRED_write_asm_2_sub_5();
	final static Operation write_asm_2_sub_6 =
		new PRED_write_asm_2_sub_6();
	final static Operation write_asm_2_1 =
		new PRED_write_asm_2_1();
	final static Operation write_asm_2_2 =
		new PRED_write_asm_2_2();
	final static Operation write_asm_2_3 =
		new PRED_write_asm_2_3();
	final static Operation write_asm_2_4 =
		new PRED_write_asm_2_4();
	final static Operation write_asm_2_5 =
		new PRED_write_asm_2_5();
	final static Operation write_asm_2_6 =
		new PRED_write_asm_2_6();
	final static Operation write_asm_2_7 =
		new PRED_write_asm_2_7();
}
