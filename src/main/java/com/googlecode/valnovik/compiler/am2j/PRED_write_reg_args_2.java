/*
 * Entry point of the two-argument predicate write_reg_args: it copies both arguments and the
 * continuation into the engine registers r1, r2 and cont, then dispatches on the type of the first
 * argument. The clause operations read their inputs from those registers, not from this object.
 * The chain operations try the clauses in order, and the first matching clause commits back to the
 * point recorded by setB0.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Failure;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

final
class PRED_write_reg_args_2 extends Predicate.P2 {
  static final SymbolTerm NIL = SymbolTerm.intern("[]");
  static final SymbolTerm COMMA = SymbolTerm.intern(", ");
  /**
   * Shared, stateless clause and chain steps; every call reuses these same instances.
   */
  static final Operation write_reg_args_2_var = new PRED_write_reg_args_2_var();
  static final Operation write_reg_args_2_var_1 = new PRED_write_reg_args_2_var_1();
  static final Operation write_reg_args_2_var_2 = new PRED_write_reg_args_2_var_2();
  static final Operation write_reg_args_2_lis = new PRED_write_reg_args_2_lis();
  static final Operation write_reg_args_2_lis_1 = new PRED_write_reg_args_2_lis_1();
  static final Operation write_reg_args_2_1 = new PRED_write_reg_args_2_1();
  static final Operation write_reg_args_2_2 = new PRED_write_reg_args_2_2();
  static final Operation write_reg_args_2_3 = new PRED_write_reg_args_2_3();
  public PRED_write_reg_args_2(Term a1, Term a2, Operation cont) {
    arg1 = a1;
    arg2 = a2;
    this.cont = cont;
  }
  public Operation exec(Prolog engine) {
    engine.r1 = arg1;
    engine.r2 = arg2;
    engine.cont = cont;
    // Records the current choice point so a later neckCut in a clause commits back to exactly this
    // call.
    engine.setB0();
    // Dispatch on the first argument: unbound goes to the var chain (clauses 1, 2, 3), an atom
    // straight to clause 1, a list to the lis chain (clauses 2, 3), and any other term fails.
    return engine.switch_on_term(write_reg_args_2_var, Failure.fail_0, Failure.fail_0, write_reg_args_2_1, Failure.fail_0, write_reg_args_2_lis);
  }
}
