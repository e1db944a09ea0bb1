package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * list_to_chars(List, Chars): each element of List (an atom, a number or a nested list) is
 * replaced by its character codes, nested as List is.
 */
final
class PRED_list_to_chars_2 extends Predicate.P2
{
    /**
     * The empty-list atom that clause 1 matches and returns.
     */
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    /**
     * Shared step objects with no fields of their own. Each call's arguments travel in the engine
     * registers.
     */
    static final Operation list_to_chars_2_var = new PRED_list_to_chars_2_var();
    static final Operation list_to_chars_2_var_1 = new PRED_list_to_chars_2_var_1();
    static final Operation list_to_chars_2_var_2 = new PRED_list_to_chars_2_var_2();
    static final Operation list_to_chars_2_con = new PRED_list_to_chars_2_con();
    static final Operation list_to_chars_2_lis = new PRED_list_to_chars_2_lis();
    static final Operation list_to_chars_2_1 = new PRED_list_to_chars_2_1();
    static final Operation list_to_chars_2_2 = new PRED_list_to_chars_2_2();
    static final Operation list_to_chars_2_3 = new PRED_list_to_chars_2_3();

    public PRED_list_to_chars_2(final Term a1, final Term a2, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.cont = cont;
    }

    /**
     * For example, [ab, [c]] gives [[97, 98], [[99]]], because every atom becomes its code list at
     * the same depth.
     */
    @Override
    public Operation exec(final Prolog e)
    {
        e.r1 = arg1;
        e.r2 = arg2;
        e.cont = cont;
        // setB0 marks where this call's choice points start, so neckCut in a clause drops only the
        // alternatives of this call.
        e.setB0();
        // An unbound argument tries all three clauses, an atom clauses 1 and 3, a list clauses 2
        // and 3, and a number or a structure only clause 3.
        return e.switch_on_term(list_to_chars_2_var,
                                list_to_chars_2_3,
                                list_to_chars_2_3,
                                list_to_chars_2_con,
                                list_to_chars_2_3,
                                list_to_chars_2_lis);
    }
}
