package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * list_to_conj0(Goals, Conj): Conj is the goals of the non-empty list Goals joined with ','/2.
 */
final
class PRED_list_to_conj0_2 extends Predicate.P2
{
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    /**
     * The ','/2 functor that clause 3 matches and builds.
     */
    static final SymbolTerm COMMA = SymbolTerm.intern(",", 2);
    /**
     * The message [unbound, variable, is, found], built from its tail up.
     */
    static final ListTerm UNBOUND_ERROR_MESSAGE =
        new ListTerm(SymbolTerm.intern("unbound"),
            new ListTerm(SymbolTerm.intern("variable"),
                new ListTerm(SymbolTerm.intern("is"),
                    new ListTerm(SymbolTerm.intern("found"), NIL))));
    /**
     * Shared step objects with no fields. Each call's arguments travel in the engine registers.
     */
    static final Operation list_to_conj0_2_var = new PRED_list_to_conj0_2_var();
    static final Operation list_to_conj0_2_var_1 = new PRED_list_to_conj0_2_var_1();
    static final Operation list_to_conj0_2_var_2 = new PRED_list_to_conj0_2_var_2();
    static final Operation list_to_conj0_2_1 = new PRED_list_to_conj0_2_1();
    static final Operation list_to_conj0_2_2 = new PRED_list_to_conj0_2_2();
    static final Operation list_to_conj0_2_3 = new PRED_list_to_conj0_2_3();

    public PRED_list_to_conj0_2(final Term a1, final Term a2, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.cont = cont;
    }

    /**
     * For example, [a, b, c] gives (a, (b, c)) and [a] gives a. The empty list is an atom, so it
     * goes to fail_0 and fails at once.
     */
    @Override
    public Operation exec(final Prolog e)
    {
        e.r1 = arg1;
        e.r2 = arg2;
        e.cont = cont;
        // setB0 comes before dispatch, so the neckCut in clauses 1 and 2 drops only this call's
        // alternatives.
        e.setB0();
        // Every clause takes a list cell, so a list goes the same way as an unbound argument and
        // any other term fails.
        return e.switch_on_term(list_to_conj0_2_var,
                                Failure.fail_0,
                                Failure.fail_0,
                                Failure.fail_0,
                                Failure.fail_0,
                                list_to_conj0_2_var);
    }
}
