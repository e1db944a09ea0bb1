/*
 * Callable form of a three-argument predicate: the constructor captures the arguments and a
 * continuation, and exec copies them into the engine registers r1 to r3 and cont before handing
 * control to the shared top operation. The static fields are the symbols and operation singletons
 * that the clause classes read by name, so they hold no per-call state. All state for one call
 * lives in the engine registers, the trail and the choice points that the var and con chains push
 * and pop.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * Entry point for write_inline_exp/3, which writes one expression term as Java text. Clause 1
 * fails on an unbound expression, clauses 2 to 4 take lists, clauses 5 to 12 the compound
 * expression forms, clauses 13 to 17 registers (through write_reg/2), and clause 18 writes any
 * other term as it is.
 */
final
class PRED_write_inline_exp_3 extends Predicate.P3 {
  /**
   * The clause classes compare these interned symbols with equals against a structure's functor,
   * and they pass the text ones to write/2 as literal output.
   */
  static final SymbolTerm s1 = SymbolTerm.intern("[]");
  // clause 4: separator between the elements of a list
  static final SymbolTerm s2 = SymbolTerm.intern(", ");
  // tab width of nested expressions, which continue the current line
  static final IntegerTerm si3 = new IntegerTerm(0);
  // paren(E): (E)
  static final SymbolTerm s4 = SymbolTerm.intern("paren", 1);
  static final SymbolTerm s5 = SymbolTerm.intern("(");
  /**
   * Closing bracket that clauses 10, 11 and 12 write last, after their nested arguments.
   */
  static final SymbolTerm s6 = SymbolTerm.intern(")");
  // op(Op, E): Op E
  static final SymbolTerm s7 = SymbolTerm.intern("op", 2);
  static final SymbolTerm s8 = SymbolTerm.intern(" ");
  // op(Op, A, B): A Op B
  static final SymbolTerm s9 = SymbolTerm.intern("op", 3);
  // instanceof(E, Class): (E instanceof Class)
  static final SymbolTerm s10 = SymbolTerm.intern("instanceof", 2);
  static final SymbolTerm s11 = SymbolTerm.intern(" instanceof ");
  // cast(Class, E): ((Class) E)
  static final SymbolTerm s12 = SymbolTerm.intern("cast", 2);
  /**
   * With s14 this brackets the class name of a cast, and the first bracket stays open until the
   * cast's expression is written.
   */
  static final SymbolTerm s13 = SymbolTerm.intern("((");
  static final SymbolTerm s14 = SymbolTerm.intern(") ");
  // equals(A, B): A.equals(B)
  static final SymbolTerm s15 = SymbolTerm.intern("equals", 2);
  /**
   * Clause 10 writes this between its two nested arguments, and s6 then closes the call.
   */
  static final SymbolTerm s16 = SymbolTerm.intern(".equals(");
  // evaluate(E): Arithmetic.evaluate(E)
  static final SymbolTerm s17 = SymbolTerm.intern("evaluate", 1);
  /**
   * Clause 11 writes this before its nested argument, which s6 then closes.
   */
  static final SymbolTerm s18 = SymbolTerm.intern("Arithmetic.evaluate(");
  // call(E, Method, Args): E.Method(Args)
  static final SymbolTerm s19 = SymbolTerm.intern("call", 3);
  // registers handed to write_reg/2: a(N), y(N), p(N), s(N) and cont
  static final SymbolTerm s20 = SymbolTerm.intern("a", 1);
  static final SymbolTerm s21 = SymbolTerm.intern("y", 1);
  static final SymbolTerm s22 = SymbolTerm.intern("p", 1);
  static final SymbolTerm s23 = SymbolTerm.intern("s", 1);
  static final SymbolTerm s24 = SymbolTerm.intern("cont");
  /**
   * Clause 12 writes this between the receiver expression and the method name.
   */
  static final SymbolTerm s25 = SymbolTerm.intern(".");
  /**
   * Entry operation for every call: it sets the cut barrier and dispatches on the kind of the
   * first argument.
   */
  static final Operation write_inline_exp_3_top = new PRED_write_inline_exp_3_top();
  /**
   * Head of the chain that tries the clauses in order: var pushes a choice point on clause 1, each
   * later var_k retries clause k+1 with var_k+1 next, and var_17 trusts clause 18.
   */
  static final Operation write_inline_exp_3_var = new PRED_write_inline_exp_3_var();
  static final Operation write_inline_exp_3_var_1 = new PRED_write_inline_exp_3_var_1();
  static final Operation write_inline_exp_3_var_2 = new PRED_write_inline_exp_3_var_2();
  static final Operation write_inline_exp_3_var_3 = new PRED_write_inline_exp_3_var_3();
  static final Operation write_inline_exp_3_var_4 = new PRED_write_inline_exp_3_var_4();
  static final Operation write_inline_exp_3_var_5 = new PRED_write_inline_exp_3_var_5();
  static final Operation write_inline_exp_3_var_6 = new PRED_write_inline_exp_3_var_6();
  static final Operation write_inline_exp_3_var_7 = new PRED_write_inline_exp_3_var_7();
  static final Operation write_inline_exp_3_var_8 = new PRED_write_inline_exp_3_var_8();
  static final Operation write_inline_exp_3_var_9 = new PRED_write_inline_exp_3_var_9();
  static final Operation write_inline_exp_3_var_10 = new PRED_write_inline_exp_3_var_10();
  static final Operation write_inline_exp_3_var_11 = new PRED_write_inline_exp_3_var_11();
  static final Operation write_inline_exp_3_var_12 = new PRED_write_inline_exp_3_var_12();
  static final Operation write_inline_exp_3_var_13 = new PRED_write_inline_exp_3_var_13();
  static final Operation write_inline_exp_3_var_14 = new PRED_write_inline_exp_3_var_14();
  static final Operation write_inline_exp_3_var_15 = new PRED_write_inline_exp_3_var_15();
  static final Operation write_inline_exp_3_var_16 = new PRED_write_inline_exp_3_var_16();
  static final Operation write_inline_exp_3_var_17 = new PRED_write_inline_exp_3_var_17();
  /**
   * Head of the chain used for atoms; at its tail, con_4 to con_7 retry clauses 15, 16 and 17 and
   * then trust clause 18.
   */
  static final Operation write_inline_exp_3_con = new PRED_write_inline_exp_3_con();
  static final Operation write_inline_exp_3_con_1 = new PRED_write_inline_exp_3_con_1();
  static final Operation write_inline_exp_3_con_2 = new PRED_write_inline_exp_3_con_2();
  static final Operation write_inline_exp_3_con_3 = new PRED_write_inline_exp_3_con_3();
  static final Operation write_inline_exp_3_con_4 = new PRED_write_inline_exp_3_con_4();
  static final Operation write_inline_exp_3_con_5 = new PRED_write_inline_exp_3_con_5();
  static final Operation write_inline_exp_3_con_6 = new PRED_write_inline_exp_3_con_6();
  static final Operation write_inline_exp_3_con_7 = new PRED_write_inline_exp_3_con_7();
  /**
   * One shared instance per clause; the clauses read their inputs from engine registers, so one
   * instance can serve repeated and nested calls.
   */
  static final Operation write_inline_exp_3_1 = new PRED_write_inline_exp_3_1();
  static final Operation write_inline_exp_3_2 = new PRED_write_inline_exp_3_2();
  static final Operation write_inline_exp_3_3 = new PRED_write_inline_exp_3_3();
  static final Operation write_inline_exp_3_4 = new PRED_write_inline_exp_3_4();
  static final Operation write_inline_exp_3_5 = new PRED_write_inline_exp_3_5();
  static final Operation write_inline_exp_3_6 = new PRED_write_inline_exp_3_6();
  static final Operation write_inline_exp_3_7 = new PRED_write_inline_exp_3_7();
  static final Operation write_inline_exp_3_8 = new PRED_write_inline_exp_3_8();
  static final Operation write_inline_exp_3_9 = new PRED_write_inline_exp_3_9();
  static final Operation write_inline_exp_3_10 = new PRED_write_inline_exp_3_10();
  static final Operation write_inline_exp_3_11 = new PRED_write_inline_exp_3_11();
  static final Operation write_inline_exp_3_12 = new PRED_write_inline_exp_3_12();
  static final Operation write_inline_exp_3_13 = new PRED_write_inline_exp_3_13();
  static final Operation write_inline_exp_3_14 = new PRED_write_inline_exp_3_14();
  static final Operation write_inline_exp_3_15 = new PRED_write_inline_exp_3_15();
  static final Operation write_inline_exp_3_16 = new PRED_write_inline_exp_3_16();
  static final Operation write_inline_exp_3_17 = new PRED_write_inline_exp_3_17();
  static final Operation write_inline_exp_3_18 = new PRED_write_inline_exp_3_18();

  /**
   * Stores the expression, the indent that tab/2 receives and the output target passed first to
   * write/2 and tab/2; cont runs once the whole expression is written.
   */
  public PRED_write_inline_exp_3(Term a1, Term a2, Term a3, Operation cont) {
    arg1 = a1;
    arg2 = a2;
    arg3 = a3;
    this.cont = cont;
  }

  /**
   * The registers must be loaded before top runs, because each clause operation reads r1 to r3 and
   * cont rather than these fields.
   */
  public Operation exec(Prolog engine) {
    engine.r1 = arg1;
    engine.r2 = arg2;
    engine.r3 = arg3;
    engine.cont = cont;
    // Returned rather than called, so the engine runs it next without deepening the Java stack.
    return write_inline_exp_3_top;
  }

}
