/*
 * Entry for '$dummy_15_pl2am.pl'/4, which yields Name, Arity, Info and Body from meta-predicate
 * declarations. exec loads the four arguments into r1 to r4 and cont into engine.cont, then sets
 * B0, and jtry4 runs clause 1 with sub_1 left as the alternative. Clause 1 looks up
 * meta_predicates/3 clauses in this package's clause store. On backtracking, sub_1 trusts clause
 * 2, a fact for call/1. The constants and clause operations below are static, so both clause
 * classes share them.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_$dummy_15_pl2am$002Epl_4 extends Predicate.P4
{
    static final SymbolTerm COLON = SymbolTerm.intern(":", 2);
    static final SymbolTerm PACKAGE_NAME_VALUE = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm META_PREDICATES = SymbolTerm.intern("meta_predicates", 3);
    // call/1, the builtin that takes a goal, with its one meta-argument
    static final SymbolTerm CALL = SymbolTerm.intern("call");
    static final IntegerTerm ONE = new IntegerTerm(1);
    /**
     * The one-element list [:] is the Info that clause 2 gives to call/1; it is unified with the
     * third argument.
     */
    static final Term CALL_INFO = new ListTerm(SymbolTerm.intern(":"), SymbolTerm.intern("[]"));
    static final Operation dummy_15_1 = new PRED_$dummy_15_pl2am$002Epl_4_1();
    static final Operation dummy_15_2 = new PRED_$dummy_15_pl2am$002Epl_4_2();
    static final Operation dummy_15_sub_1 = new PRED_$dummy_15_pl2am$002Epl_4_sub_1();

    public PRED_$dummy_15_pl2am$002Epl_4(final Term a1, final Term a2, final Term a3, final Term a4, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.cont = cont;
    }

    @Override
    public Operation exec(final Prolog engine)
    {
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.r3 = arg3;
        engine.r4 = arg4;
        engine.cont = cont;
        engine.setB0();
        // The declared meta-predicates are tried first, then the builtins.
        return engine.jtry4(dummy_15_1, dummy_15_sub_1);
    }
}
