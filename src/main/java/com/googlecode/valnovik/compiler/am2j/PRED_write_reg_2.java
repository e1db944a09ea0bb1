/*
 * Entry operation for write_reg/2: it copies its two arguments and continuation into the engine
 * registers r1, r2 and cont, records B0, and hands control to switch_on_term, which picks a chain
 * of clause operations by the kind of the first argument. The static fields hold the atoms,
 * functors and message lists the clause operations read. They also hold one shared instance of
 * each dispatch, chain and clause operation, and switchTable, which maps a compound's functor to
 * its chain. The clauses print text to the second argument through write/2, which takes it as the
 * stream.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * write_reg/2 writes the Java name of one register. Clause 1 reports an unbound register, clauses
 * 2 to 6, 12 and 13 take atoms, clauses 7 to 11 and 14 take a one-argument register term, and
 * clause 15 reports any other term as invalid.
 */
final
class PRED_write_reg_2 extends Predicate.P2 {
  /**
   * The empty list closes both message lists below, and the word atoms that follow are their
   * elements.
   */
  static final SymbolTerm NIL = SymbolTerm.intern("[]");
  static final SymbolTerm UNBOUND = SymbolTerm.intern("unbound");
  static final SymbolTerm REGISTER = SymbolTerm.intern("register");
  static final SymbolTerm IS = SymbolTerm.intern("is");
  static final SymbolTerm FOUND = SymbolTerm.intern("found");
  static final SymbolTerm AN = SymbolTerm.intern("an");
  static final SymbolTerm INVALID = SymbolTerm.intern("invalid");
  // message lists are built from the tail forward: each tail is declared before its list
  static final ListTerm LIST_FOUND = new ListTerm(FOUND, NIL);
  /**
   * Java runs static field initializers in textual order, so a tail declared below the list that
   * uses it would still be null when that list is built.
   */
  static final ListTerm LIST_IS_FOUND = new ListTerm(IS, LIST_FOUND);
  static final ListTerm LIST_REGISTER_IS_FOUND = new ListTerm(REGISTER, LIST_IS_FOUND);
  // [unbound, register, is, found], for clause 1
  static final ListTerm UNBOUND_ERROR_MESSAGE = new ListTerm(UNBOUND, LIST_REGISTER_IS_FOUND);
  /**
   * A second chain starts here and grows outward one word per field, ending in
   * INVALID_REGISTER_MESSAGE.
   */
  static final ListTerm LIST_REGISTER = new ListTerm(REGISTER, NIL);
  static final ListTerm LIST_INVALID_REGISTER = new ListTerm(INVALID, LIST_REGISTER);
  static final ListTerm LIST_AN_INVALID_REGISTER = new ListTerm(AN, LIST_INVALID_REGISTER);
  // [is, an, invalid, register]; clause 15 puts the offending term in front of it
  static final ListTerm INVALID_REGISTER_MESSAGE = new ListTerm(IS, LIST_AN_INVALID_REGISTER);
  // atoms, each with the text written for it where that differs from the atom
  static final SymbolTerm CONT = SymbolTerm.intern("cont");
  static final SymbolTerm ECONT = SymbolTerm.intern("econt");
  /**
   * Example: clause 3 matches econt but prints engine.cont, the value of ECONT_TEXT.
   */
  static final SymbolTerm ECONT_TEXT = SymbolTerm.intern("engine.cont");
  static final SymbolTerm ENGINE = SymbolTerm.intern("engine");
  static final SymbolTerm B0 = SymbolTerm.intern("b0");
  static final SymbolTerm B0_TEXT = SymbolTerm.intern("engine.B0");
  static final SymbolTerm TRAIL = SymbolTerm.intern("trail");
  static final SymbolTerm TRAIL_TEXT = SymbolTerm.intern("engine.trail");
  /**
   * cont, engine and null have no _TEXT partner because clauses 2, 4 and 12 print the matched atom
   * itself.
   */
  static final SymbolTerm NULL = SymbolTerm.intern("null");
  static final SymbolTerm FAIL = SymbolTerm.intern("fail");
  static final SymbolTerm FAIL_TEXT = SymbolTerm.intern("Failure.fail_0");
  // register functors, each with the prefix written before its number
  static final SymbolTerm A = SymbolTerm.intern("a", 1);
  /**
   * The functor keys are interned with arity 1 and the printed prefixes with no arity, so A and
   * A_TEXT are separate atoms; only the arity-1 one serves as a switchTable key and as the functor
   * a clause compares against.
   */
  static final SymbolTerm A_TEXT = SymbolTerm.intern("a");
  static final SymbolTerm ARG = SymbolTerm.intern("arg", 1);
  static final SymbolTerm ARG_TEXT = SymbolTerm.intern("arg");
  static final SymbolTerm EA = SymbolTerm.intern("ea", 1);
  /**
   * Worked case: ea(2) prints engine.r and then 2, giving engine.r2.
   */
  static final SymbolTerm EA_TEXT = SymbolTerm.intern("engine.r");
  static final SymbolTerm Y = SymbolTerm.intern("y", 1);
  static final SymbolTerm Y_TEXT = SymbolTerm.intern("y");
  static final SymbolTerm P = SymbolTerm.intern("p", 1);
  static final SymbolTerm P_TEXT = SymbolTerm.intern("p");
  static final SymbolTerm S = SymbolTerm.intern("s", 1);
  static final SymbolTerm S_TEXT = SymbolTerm.intern("s");
  /**
   * Each operation is built once and shared by every call, so none may keep per-call data; the
   * clause operations read everything from the engine registers instead.
   */
  static final Operation write_reg_2_var = new PRED_write_reg_2_var();
  static final Operation write_reg_2_var_1 = new PRED_write_reg_2_var_1();
  static final Operation write_reg_2_var_2 = new PRED_write_reg_2_var_2();
  static final Operation write_reg_2_var_3 = new PRED_write_reg_2_var_3();
  static final Operation write_reg_2_var_4 = new PRED_write_reg_2_var_4();
  static final Operation write_reg_2_var_5 = new PRED_write_reg_2_var_5();
  static final Operation write_reg_2_var_6 = new PRED_write_reg_2_var_6();
  static final Operation write_reg_2_var_7 = new PRED_write_reg_2_var_7();
  static final Operation write_reg_2_var_8 = new PRED_write_reg_2_var_8();
  static final Operation write_reg_2_var_9 = new PRED_write_reg_2_var_9();
  static final Operation write_reg_2_var_10 = new PRED_write_reg_2_var_10();
  static final Operation write_reg_2_var_11 = new PRED_write_reg_2_var_11();
  static final Operation write_reg_2_var_12 = new PRED_write_reg_2_var_12();
  static final Operation write_reg_2_var_13 = new PRED_write_reg_2_var_13();
  static final Operation write_reg_2_var_14 = new PRED_write_reg_2_var_14();
  /**
   * The atom chain: con starts it with clause 1, and con_1 to con_6 retry clauses 2 to 6 and then
   * 12, each naming the next link.
   */
  static final Operation write_reg_2_con = new PRED_write_reg_2_con();
  static final Operation write_reg_2_con_1 = new PRED_write_reg_2_con_1();
  static final Operation write_reg_2_con_2 = new PRED_write_reg_2_con_2();
  static final Operation write_reg_2_con_3 = new PRED_write_reg_2_con_3();
  static final Operation write_reg_2_con_4 = new PRED_write_reg_2_con_4();
  static final Operation write_reg_2_con_5 = new PRED_write_reg_2_con_5();
  static final Operation write_reg_2_con_6 = new PRED_write_reg_2_con_6();
  static final Operation write_reg_2_con_7 = new PRED_write_reg_2_con_7();
  static final Operation write_reg_2_con_8 = new PRED_write_reg_2_con_8();
  static final Operation write_reg_2_int = new PRED_write_reg_2_int();
  static final Operation write_reg_2_int_1 = new PRED_write_reg_2_int_1();
  /**
   * Per-functor chains: str_3 to str_8 serve a, arg, ea, y, p and s in that order, as the static
   * block maps them, each with two further links _1 and _2.
   */
  static final Operation write_reg_2_str = new PRED_write_reg_2_str();
  static final Operation write_reg_2_str_3 = new PRED_write_reg_2_str_3();
  static final Operation write_reg_2_str_3_1 = new PRED_write_reg_2_str_3_1();
  static final Operation write_reg_2_str_3_2 = new PRED_write_reg_2_str_3_2();
  static final Operation write_reg_2_str_4 = new PRED_write_reg_2_str_4();
  static final Operation write_reg_2_str_4_1 = new PRED_write_reg_2_str_4_1();
  static final Operation write_reg_2_str_4_2 = new PRED_write_reg_2_str_4_2();
  static final Operation write_reg_2_str_5 = new PRED_write_reg_2_str_5();
  static final Operation write_reg_2_str_5_1 = new PRED_write_reg_2_str_5_1();
  static final Operation write_reg_2_str_5_2 = new PRED_write_reg_2_str_5_2();
  static final Operation write_reg_2_str_6 = new PRED_write_reg_2_str_6();
  static final Operation write_reg_2_str_6_1 = new PRED_write_reg_2_str_6_1();
  static final Operation write_reg_2_str_6_2 = new PRED_write_reg_2_str_6_2();
  static final Operation write_reg_2_str_7 = new PRED_write_reg_2_str_7();
  static final Operation write_reg_2_str_7_1 = new PRED_write_reg_2_str_7_1();
  static final Operation write_reg_2_str_7_2 = new PRED_write_reg_2_str_7_2();
  static final Operation write_reg_2_str_8 = new PRED_write_reg_2_str_8();
  static final Operation write_reg_2_str_8_1 = new PRED_write_reg_2_str_8_1();
  static final Operation write_reg_2_str_8_2 = new PRED_write_reg_2_str_8_2();
  /**
   * Clause operations in clause order; each reads r1, r2 and cont from the engine rather than from
   * fields, so any chain can run it.
   */
  static final Operation write_reg_2_1 = new PRED_write_reg_2_1();
  static final Operation write_reg_2_2 = new PRED_write_reg_2_2();
  static final Operation write_reg_2_3 = new PRED_write_reg_2_3();
  static final Operation write_reg_2_4 = new PRED_write_reg_2_4();
  static final Operation write_reg_2_5 = new PRED_write_reg_2_5();
  static final Operation write_reg_2_6 = new PRED_write_reg_2_6();
  static final Operation write_reg_2_7 = new PRED_write_reg_2_7();
  static final Operation write_reg_2_8 = new PRED_write_reg_2_8();
  static final Operation write_reg_2_9 = new PRED_write_reg_2_9();
  static final Operation write_reg_2_10 = new PRED_write_reg_2_10();
  static final Operation write_reg_2_11 = new PRED_write_reg_2_11();
  static final Operation write_reg_2_12 = new PRED_write_reg_2_12();
  static final Operation write_reg_2_13 = new PRED_write_reg_2_13();
  static final Operation write_reg_2_14 = new PRED_write_reg_2_14();
  static final Operation write_reg_2_15 = new PRED_write_reg_2_15();
  // one entry per register functor; a miss takes the same path as a number
  static final java.util.HashMap<Term, Operation> switchTable = new java.util.HashMap<Term, Operation>(6);

  /**
   * The constructor only stores the arguments; nothing is checked or dereferenced until exec runs.
   */
  public PRED_write_reg_2(Term a1, Term a2, Operation cont) {
    arg1 = a1;
    arg2 = a2;
    this.cont = cont;
  }

  public Operation exec(Prolog engine) {
    // The clause operations take their inputs from these registers, not from this object, so the
    // registers must be set before the dispatch below.
    engine.r1 = arg1;
    engine.r2 = arg2;
    engine.cont = cont;
    // B0 is recorded before any clause runs; clause 1 cuts back to this value and the other
    // clauses commit with neckCut.
    engine.setB0();
    // A variable tries every clause, an atom the atom clauses, a compound its own clause by
    // functor; anything else only clauses 1 and 15.
    return engine.switch_on_term(write_reg_2_var, write_reg_2_int, write_reg_2_int, write_reg_2_con, write_reg_2_str, write_reg_2_int);
  }

  static {
    // Each functor maps to a chain of clause 1, its own clause, then clause 15.
    switchTable.put(A, write_reg_2_str_3);
    switchTable.put(ARG, write_reg_2_str_4);
    // Example: for ea(2) the lookup returns str_5, the chain that holds clause 9.
    switchTable.put(EA, write_reg_2_str_5);
    switchTable.put(Y, write_reg_2_str_6);
    switchTable.put(P, write_reg_2_str_7);
    switchTable.put(S, write_reg_2_str_8);
  }
}
