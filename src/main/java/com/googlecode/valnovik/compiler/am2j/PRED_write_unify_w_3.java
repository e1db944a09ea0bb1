/*
 * Entry of a three-argument predicate that takes a unification instruction, an operand term and an
 * output stream, unifies the operand with the instruction's argument and, for unify_var, writes
 * one line of Java. exec loads the arguments into engine registers r1 to r3, records the cut
 * barrier and hands control to the shared Operation constants below. Those constants index on the
 * instruction and try the clause classes PRED_write_unify_w_3_1 to _8 in order through choice
 * points. The clause classes read only the registers and engine.cont, so every call can share
 * these constants.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final class PRED_write_unify_w_3 extends Predicate.P3 {
    /**
     * Message list [unbound, variable, is, found], built from the tail forward, so each ListTerm
     * below is a suffix of the next one.
     */
    static final SymbolTerm UNBOUND = SymbolTerm.intern("unbound");
    static final SymbolTerm VARIABLE = SymbolTerm.intern("variable");
    static final SymbolTerm IS = SymbolTerm.intern("is");
    static final SymbolTerm FOUND = SymbolTerm.intern("found");
    static final SymbolTerm NIL = SymbolTerm.intern("[]");
    static final ListTerm LIST_FOUND = new ListTerm(FOUND, NIL);
    static final ListTerm LIST_IS_FOUND = new ListTerm(IS, LIST_FOUND);
    static final ListTerm LIST_VARIABLE_IS_FOUND = new ListTerm(VARIABLE, LIST_IS_FOUND);
    static final ListTerm UNBOUND_ERROR_MESSAGE = new ListTerm(UNBOUND, LIST_VARIABLE_IS_FOUND);
    /**
     * Functors are interned with their arity, so unify_var/1 matches but a unify_var/2 term would
     * not; these are the switchTable keys and the names the clause classes compare against.
     */
    static final SymbolTerm UNIFY_VAR = SymbolTerm.intern("unify_var", 1);
    /**
     * Width passed to tab/2 for the unify_var line, giving 12 columns of indentation.
     */
    static final IntegerTerm TAB_COLUMNS = new IntegerTerm(12);
    /**
     * Written right after the register name to finish the declaration line.
     */
    static final SymbolTerm VAR_INIT_TEXT = SymbolTerm.intern(" = new VariableTerm(engine);");
    static final SymbolTerm UNIFY_VAL = SymbolTerm.intern("unify_val", 1);
    static final SymbolTerm UNIFY_INT = SymbolTerm.intern("unify_int", 2);
    static final SymbolTerm UNIFY_FLOAT = SymbolTerm.intern("unify_float", 2);
    static final SymbolTerm UNIFY_CON = SymbolTerm.intern("unify_con", 2);
    static final SymbolTerm UNIFY_GROUND = SymbolTerm.intern("unify_ground", 2);
    /**
     * Start of the tail [is, an, invalid, instruction]; PRED_write_unify_w_3_8 puts the rejected
     * instruction at its head.
     */
    static final SymbolTerm AN = SymbolTerm.intern("an");
    static final SymbolTerm INVALID = SymbolTerm.intern("invalid");
    static final SymbolTerm INSTRUCTION = SymbolTerm.intern("instruction");
    static final ListTerm LIST_INSTRUCTION = new ListTerm(INSTRUCTION, NIL);
    static final ListTerm LIST_INVALID_INSTRUCTION = new ListTerm(INVALID, LIST_INSTRUCTION);
    static final ListTerm LIST_AN_INVALID_INSTRUCTION = new ListTerm(AN, LIST_INVALID_INSTRUCTION);
    static final ListTerm INVALID_INSTRUCTION_MESSAGE = new ListTerm(IS, LIST_AN_INVALID_INSTRUCTION);

    /**
     * Stateless steps of the clause chains. _int tries clause 1 then clause 8, and _str indexes by
     * functor. _str_0 and _str_1 each try clause 1, then their functor's clause, then clause 8.
     */
    static final Operation write_unify_w_3_var = new PRED_write_unify_w_3_var();
    static final Operation write_unify_w_3_var_1 = new PRED_write_unify_w_3_var_1();
    static final Operation write_unify_w_3_var_2 = new PRED_write_unify_w_3_var_2();
    static final Operation write_unify_w_3_var_3 = new PRED_write_unify_w_3_var_3();
    static final Operation write_unify_w_3_var_4 = new PRED_write_unify_w_3_var_4();
    static final Operation write_unify_w_3_var_5 = new PRED_write_unify_w_3_var_5();
    static final Operation write_unify_w_3_var_6 = new PRED_write_unify_w_3_var_6();
    static final Operation write_unify_w_3_var_7 = new PRED_write_unify_w_3_var_7();
    static final Operation write_unify_w_3_2 = new PRED_write_unify_w_3_2();
    static final Operation write_unify_w_3_3 = new PRED_write_unify_w_3_3();
    static final Operation write_unify_w_3_4 = new PRED_write_unify_w_3_4();
    static final Operation write_unify_w_3_5 = new PRED_write_unify_w_3_5();
    static final Operation write_unify_w_3_6 = new PRED_write_unify_w_3_6();
    static final Operation write_unify_w_3_7 = new PRED_write_unify_w_3_7();
    static final Operation write_unify_w_3_8 = new PRED_write_unify_w_3_8();
    static final Operation write_unify_w_3_1 = new PRED_write_unify_w_3_1();
    static final Operation write_unify_w_3_int_1 = new PRED_write_unify_w_3_int_1();
    static final Operation write_unify_w_3_int = new PRED_write_unify_w_3_int();
    static final Operation write_unify_w_3_str = new PRED_write_unify_w_3_str();
    static final Operation write_unify_w_3_str_0_2 = new PRED_write_unify_w_3_str_0_2();
    static final Operation write_unify_w_3_str_0_1 = new PRED_write_unify_w_3_str_0_1();
    static final Operation write_unify_w_3_str_0 = new PRED_write_unify_w_3_str_0();
    static final Operation write_unify_w_3_str_1_2 = new PRED_write_unify_w_3_str_1_2();
    static final Operation write_unify_w_3_str_1_1 = new PRED_write_unify_w_3_str_1_1();
    static final Operation write_unify_w_3_str_1 = new PRED_write_unify_w_3_str_1();
    static final Operation write_unify_w_3_str_2_2 = new PRED_write_unify_w_3_str_2_2();
    static final Operation write_unify_w_3_str_2_1 = new PRED_write_unify_w_3_str_2_1();
    static final Operation write_unify_w_3_str_2 = new PRED_write_unify_w_3_str_2();
    static final Operation write_unify_w_3_str_3_2 = new PRED_write_unify_w_3_str_3_2();
    static final Operation write_unify_w_3_str_3_1 = new PRED_write_unify_w_3_str_3_1();
    static final Operation write_unify_w_3_str_3 = new PRED_write_unify_w_3_str_3();
    static final Operation write_unify_w_3_str_4_2 = new PRED_write_unify_w_3_str_4_2();
    static final Operation write_unify_w_3_str_4_1 = new PRED_write_unify_w_3_str_4_1();
    static final Operation write_unify_w_3_str_4 = new PRED_write_unify_w_3_str_4();
    static final Operation write_unify_w_3_str_5_2 = new PRED_write_unify_w_3_str_5_2();
    static final Operation write_unify_w_3_str_5_1 = new PRED_write_unify_w_3_str_5_1();
    static final Operation write_unify_w_3_str_5 = new PRED_write_unify_w_3_str_5();
    /**
     * Maps each functor to its clause chain and holds the six entries put by the static block;
     * PRED_write_unify_w_3_str falls back to write_unify_w_3_int for a functor that is not found.
     */
    final static java.util.HashMap<Term, Operation> switchTable = new java.util.HashMap<Term, Operation>(6);

    public PRED_write_unify_w_3(Term a1, Term a2, Term a3, Operation cont) {
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.cont = cont;
    }

    // Dispatches on the type of the first argument; compound terms are indexed by functor.
    public Operation exec(Prolog engine) {
        // The clause classes read their inputs from r1 to r3, not from these fields.
        engine.r1 = arg1;
        engine.r2 = arg2;
        engine.r3 = arg3;
        engine.cont = cont;
        // B0 is the choice point level at entry; PRED_write_unify_w_3_1 cuts back to it to drop
        // this call's alternatives.
        engine.setB0();
        // An unbound instruction goes to write_unify_w_3_var, a structure to write_unify_w_3_str,
        // and any other term to write_unify_w_3_int. There clause 1 fails on the bound term and
        // clause 8 reports it as invalid.
        return engine.switch_on_term(write_unify_w_3_var, write_unify_w_3_int, write_unify_w_3_int, write_unify_w_3_int, write_unify_w_3_str, write_unify_w_3_int);
    }

    static {
        // Runs after the field initializers above it, so these constants already exist when
        // stored; unify_val/1, for example, maps to write_unify_w_3_str_1.
        switchTable.put(UNIFY_VAR, write_unify_w_3_str_0);
        switchTable.put(UNIFY_VAL, write_unify_w_3_str_1);
        switchTable.put(UNIFY_INT, write_unify_w_3_str_2);
        switchTable.put(UNIFY_FLOAT, write_unify_w_3_str_3);
        switchTable.put(UNIFY_CON, write_unify_w_3_str_4);
        switchTable.put(UNIFY_GROUND, write_unify_w_3_str_5);
    }
}
