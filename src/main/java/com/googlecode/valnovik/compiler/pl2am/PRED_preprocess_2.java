/*
 * Entry point of preprocess/2 with two alternatives. exec copies both arguments and the
 * continuation into engine registers r1, r2 and cont, where the alternatives read them back. jtry2
 * then runs clauseCheck first, keeping trustPreprocess as the fallback. clauseCheck needs the
 * module-qualified pl2am_flag(ed) clause; trustPreprocess falls through to expandOnly, which only
 * expands the term.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_preprocess_2 extends Predicate.P2
{
    final static SymbolTerm colonSymbol = SymbolTerm.intern(":", 2);
    final static SymbolTerm moduleName = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    final static SymbolTerm pl2amFlagSymbol = SymbolTerm.intern("pl2am_flag", 1);
    final static SymbolTerm edSymbol = SymbolTerm.intern("ed");
    final static Term[] pl2amFlagArgs = { edSymbol };
    final static StructureTerm pl2amFlagTerm =
	new StructureTerm(pl2amFlagSymbol, pl2amFlagArgs); // pl2am_flag(ed)
    final static Term[] colonArgs = { moduleName, pl2amFlagTerm };
    final static StructureTerm pl2amFlagClause =
	new StructureTerm(colonSymbol, colonArgs); // :(com.googlecode.valnovik.compiler.pl2am, pl2am_flag(ed))

    final static Operation trustPreprocess = new PRED_preprocess_2_sub_1();
    final static Operation clauseCheck = new PRED_preprocess_2_1();
    final static Operation expandOnly = new PRED_preprocess_2_2();
    
    public PRED_preprocess_2(Term a1, Term a2, Operation cont)
    {
	arg1 = a1; arg2 = a2;
	this.cont = cont;
    }

    @Override public Operation exec(Prolog engine)
    {
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.cont = cont;
	// B0 must be recorded before jtry2, because clauseCheck reads engine.B0 to build the target of
	// its cut.
	engine.setB0();
	return engine.jtry2(clauseCheck, trustPreprocess);
    }
}
