/*
 * Turns an arithmetic expression into a list of inline evaluation goals at compile time, with one
 * shared Operation per clause and per dispatch step. A caller builds a PRED_precompile_is_4 from
 * the four arguments and a continuation. exec copies them into the engine registers and hands
 * control to precompile_is_4_top. The clause operations read those registers, and the binary
 * clauses recurse by building a new PRED_precompile_is_4 for each operand, chained through
 * continuations. The symbol pairs below give, for each evaluable, the functor a clause matches and
 * the goal functor it emits.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;


/**
 * precompile_is(Expr, R, Body, Last): Body is Last with the inline arithmetic goals that leave the
 * value of Expr in R in front. Clause 1 takes a variable and 2 a number, which are their own
 * value; 3 to 21 the binary and 22 to 43 the unary evaluables; 44 reports any other term through
 * pl2am_error/1 and fails.
 */
final
class PRED_precompile_is_4 extends Predicate.P4
{
    // Each evaluable, then the inline goal it becomes.
    static final SymbolTerm s1 = SymbolTerm.intern("+", 2);
    /**
     * Each emitted goal takes one more argument than its evaluable, the extra last one being the
     * result. The shown clause 10 matches A /\ B against s15 and builds s16 as '$and'(RA, RB, R),
     * so by the same pattern + with arity 2 pairs with a three-argument '$add' goal.
     */
    static final SymbolTerm s2 = SymbolTerm.intern("$add", 3);
    /**
     * '-' is interned twice, here with arity 2 and again as s39 with arity 1. The shown clauses
     * compare a term's functor with the interned symbol, so A - B and -A reach different clauses
     * and emit different goals.
     */
    static final SymbolTerm s3 = SymbolTerm.intern("-", 2);
    static final SymbolTerm s4 = SymbolTerm.intern("$subtract", 3);
    static final SymbolTerm s5 = SymbolTerm.intern("*", 2);
    static final SymbolTerm s6 = SymbolTerm.intern("$multiply", 3);
    static final SymbolTerm s7 = SymbolTerm.intern("/", 2);
    static final SymbolTerm s8 = SymbolTerm.intern("$divide", 3);
    static final SymbolTerm s9 = SymbolTerm.intern("//", 2);
    static final SymbolTerm s10 = SymbolTerm.intern("$intDivide", 3);
    static final SymbolTerm s11 = SymbolTerm.intern("mod", 2);
    static final SymbolTerm s12 = SymbolTerm.intern("$mod", 3);
    static final SymbolTerm s13 = SymbolTerm.intern("rem", 2);
    static final SymbolTerm s14 = SymbolTerm.intern("$rem", 3);
    /**
     * Each doubled backslash is one Java escape, so s15 is the two-character /\, s17 is \/ and s41
     * is a single backslash.
     */
    static final SymbolTerm s15 = SymbolTerm.intern("/\\", 2);
    static final SymbolTerm s16 = SymbolTerm.intern("$and", 3);
    static final SymbolTerm s17 = SymbolTerm.intern("\\/", 2);
    static final SymbolTerm s18 = SymbolTerm.intern("$or", 3);
    static final SymbolTerm s19 = SymbolTerm.intern("xor", 2);
    static final SymbolTerm s20 = SymbolTerm.intern("$xor", 3);
    static final SymbolTerm s21 = SymbolTerm.intern("<<", 2);
    static final SymbolTerm s22 = SymbolTerm.intern("$shiftLeft", 3);
    static final SymbolTerm s23 = SymbolTerm.intern(">>", 2);
    static final SymbolTerm s24 = SymbolTerm.intern("$shiftRight", 3);
    static final SymbolTerm s25 = SymbolTerm.intern("max", 2);
    static final SymbolTerm s26 = SymbolTerm.intern("$max", 3);
    static final SymbolTerm s27 = SymbolTerm.intern("min", 2);
    static final SymbolTerm s28 = SymbolTerm.intern("$min", 3);
    static final SymbolTerm s29 = SymbolTerm.intern("**", 2);
    static final SymbolTerm s30 = SymbolTerm.intern("$pow", 3);
    static final SymbolTerm s31 = SymbolTerm.intern("^", 2);
    static final SymbolTerm s32 = SymbolTerm.intern("$intPow", 3);
    static final SymbolTerm s33 = SymbolTerm.intern("atan2", 2);
    static final SymbolTerm s34 = SymbolTerm.intern("$atan2", 3);
    static final SymbolTerm s35 = SymbolTerm.intern("gcd", 2);
    static final SymbolTerm s36 = SymbolTerm.intern("$gcd", 3);
    static final SymbolTerm s37 = SymbolTerm.intern("copysign", 2);
    static final SymbolTerm s38 = SymbolTerm.intern("$copySign", 3);
    /**
     * From here the evaluables are unary: arity 1, paired with a two-argument goal holding the
     * operand's value and the result, so -(A) pairs with '$negate'.
     */
    static final SymbolTerm s39 = SymbolTerm.intern("-", 1);
    static final SymbolTerm s40 = SymbolTerm.intern("$negate", 2);
    static final SymbolTerm s41 = SymbolTerm.intern("\\", 1);
    static final SymbolTerm s42 = SymbolTerm.intern("$not", 2);
    static final SymbolTerm s43 = SymbolTerm.intern("abs", 1);
    static final SymbolTerm s44 = SymbolTerm.intern("$abs", 2);
    static final SymbolTerm s45 = SymbolTerm.intern("sign", 1);
    static final SymbolTerm s46 = SymbolTerm.intern("$signum", 2);
    static final SymbolTerm s47 = SymbolTerm.intern("sqrt", 1);
    static final SymbolTerm s48 = SymbolTerm.intern("$sqrt", 2);
    static final SymbolTerm s49 = SymbolTerm.intern("sin", 1);
    static final SymbolTerm s50 = SymbolTerm.intern("$sin", 2);
    static final SymbolTerm s51 = SymbolTerm.intern("cos", 1);
    static final SymbolTerm s52 = SymbolTerm.intern("$cos", 2);
    static final SymbolTerm s53 = SymbolTerm.intern("tan", 1);
    static final SymbolTerm s54 = SymbolTerm.intern("$tan", 2);
    static final SymbolTerm s55 = SymbolTerm.intern("asin", 1);
    static final SymbolTerm s56 = SymbolTerm.intern("$asin", 2);
    static final SymbolTerm s57 = SymbolTerm.intern("acos", 1);
    static final SymbolTerm s58 = SymbolTerm.intern("$acos", 2);
    static final SymbolTerm s59 = SymbolTerm.intern("atan", 1);
    static final SymbolTerm s60 = SymbolTerm.intern("$atan", 2);
    static final SymbolTerm s61 = SymbolTerm.intern("exp", 1);
    static final SymbolTerm s62 = SymbolTerm.intern("$exp", 2);
    static final SymbolTerm s63 = SymbolTerm.intern("log", 1);
    static final SymbolTerm s64 = SymbolTerm.intern("$log", 2);
    static final SymbolTerm s65 = SymbolTerm.intern("log2", 1);
    static final SymbolTerm s66 = SymbolTerm.intern("$log2", 2);
    static final SymbolTerm s67 = SymbolTerm.intern("float", 1);
    static final SymbolTerm s68 = SymbolTerm.intern("$toFloat", 2);
    static final SymbolTerm s69 = SymbolTerm.intern("integer", 1);
    static final SymbolTerm s70 = SymbolTerm.intern("$toInteger", 2);
    static final SymbolTerm s71 = SymbolTerm.intern("float_integer_part", 1);
    static final SymbolTerm s72 = SymbolTerm.intern("$floatIntegerPart", 2);
    static final SymbolTerm s73 = SymbolTerm.intern("float_fractional_part", 1);
    static final SymbolTerm s74 = SymbolTerm.intern("$floatFractionalPart", 2);
    static final SymbolTerm s75 = SymbolTerm.intern("truncate", 1);
    static final SymbolTerm s76 = SymbolTerm.intern("$truncate", 2);
    static final SymbolTerm s77 = SymbolTerm.intern("round", 1);
    static final SymbolTerm s78 = SymbolTerm.intern("$round", 2);
    static final SymbolTerm s79 = SymbolTerm.intern("ceiling", 1);
    static final SymbolTerm s80 = SymbolTerm.intern("$ceil", 2);
    /**
     * This is the last pair. The 38 binary symbols end at s38, and s39 to s82 are 44 symbols,
     * which make 22 unary pairs, one for each of clauses 22 to 43 in the class comment.
     */
    static final SymbolTerm s81 = SymbolTerm.intern("floor", 1);
    static final SymbolTerm s82 = SymbolTerm.intern("$floor", 2);
    // [is, not, an, arithmetic, expression], written after the term by clause 44.
    static final SymbolTerm s83 = SymbolTerm.intern("[]");
    /**
     * Built once at class load as five nested ListTerm cells closed by s83, so no call allocates
     * its own copy of the message list.
     */
    static final Term NOT_ARITHMETIC = new ListTerm(SymbolTerm.intern("is"), new ListTerm(SymbolTerm.intern("not"), new ListTerm(SymbolTerm.intern("an"), new ListTerm(SymbolTerm.intern("arithmetic"), new ListTerm(SymbolTerm.intern("expression"), s83)))));

    /**
     * Each operation is created once at class load. The shown clause operations hold no fields and
     * take all their input from engine registers, so a single object serves every call at every
     * recursion depth.
     */
    static final Operation precompile_is_4_top = new PRED_precompile_is_4_top();
    static final Operation precompile_is_4_var = new PRED_precompile_is_4_var();
    static final Operation precompile_is_4_var_1 = new PRED_precompile_is_4_var_1();
    static final Operation precompile_is_4_var_2 = new PRED_precompile_is_4_var_2();
    static final Operation precompile_is_4_var_3 = new PRED_precompile_is_4_var_3();
    static final Operation precompile_is_4_var_4 = new PRED_precompile_is_4_var_4();
    static final Operation precompile_is_4_var_5 = new PRED_precompile_is_4_var_5();
    static final Operation precompile_is_4_var_6 = new PRED_precompile_is_4_var_6();
    static final Operation precompile_is_4_var_7 = new PRED_precompile_is_4_var_7();
    static final Operation precompile_is_4_var_8 = new PRED_precompile_is_4_var_8();
    static final Operation precompile_is_4_var_9 = new PRED_precompile_is_4_var_9();
    static final Operation precompile_is_4_var_10 = new PRED_precompile_is_4_var_10();
    static final Operation precompile_is_4_var_11 = new PRED_precompile_is_4_var_11();
    static final Operation precompile_is_4_var_12 = new PRED_precompile_is_4_var_12();
    static final Operation precompile_is_4_var_13 = new PRED_precompile_is_4_var_13();
    static final Operation precompile_is_4_var_14 = new PRED_precompile_is_4_var_14();
    static final Operation precompile_is_4_var_15 = new PRED_precompile_is_4_var_15();
    static final Operation precompile_is_4_var_16 = new PRED_precompile_is_4_var_16();
    static final Operation precompile_is_4_var_17 = new PRED_precompile_is_4_var_17();
    static final Operation precompile_is_4_var_18 = new PRED_precompile_is_4_var_18();
    static final Operation precompile_is_4_var_19 = new PRED_precompile_is_4_var_19();
    static final Operation precompile_is_4_var_20 = new PRED_precompile_is_4_var_20();
    static final Operation precompile_is_4_var_21 = new PRED_precompile_is_4_var_21();
    static final Operation precompile_is_4_var_22 = new PRED_precompile_is_4_var_22();
    static final Operation precompile_is_4_var_23 = new PRED_precompile_is_4_var_23();
    static final Operation precompile_is_4_var_24 = new PRED_precompile_is_4_var_24();
    static final Operation precompile_is_4_var_25 = new PRED_precompile_is_4_var_25();
    static final Operation precompile_is_4_var_26 = new PRED_precompile_is_4_var_26();
    static final Operation precompile_is_4_var_27 = new PRED_precompile_is_4_var_27();
    static final Operation precompile_is_4_var_28 = new PRED_precompile_is_4_var_28();
    static final Operation precompile_is_4_var_29 = new PRED_precompile_is_4_var_29();
    static final Operation precompile_is_4_var_30 = new PRED_precompile_is_4_var_30();
    static final Operation precompile_is_4_var_31 = new PRED_precompile_is_4_var_31();
    static final Operation precompile_is_4_var_32 = new PRED_precompile_is_4_var_32();
    static final Operation precompile_is_4_var_33 = new PRED_precompile_is_4_var_33();
    static final Operation precompile_is_4_var_34 = new PRED_precompile_is_4_var_34();
    static final Operation precompile_is_4_var_35 = new PRED_precompile_is_4_var_35();
    static final Operation precompile_is_4_var_36 = new PRED_precompile_is_4_var_36();
    static final Operation precompile_is_4_var_37 = new PRED_precompile_is_4_var_37();
    static final Operation precompile_is_4_var_38 = new PRED_precompile_is_4_var_38();
    static final Operation precompile_is_4_var_39 = new PRED_precompile_is_4_var_39();
    static final Operation precompile_is_4_var_40 = new PRED_precompile_is_4_var_40();
    static final Operation precompile_is_4_var_41 = new PRED_precompile_is_4_var_41();
    static final Operation precompile_is_4_var_42 = new PRED_precompile_is_4_var_42();
    static final Operation precompile_is_4_var_43 = new PRED_precompile_is_4_var_43();
    /**
     * precompile_is_4_1 to precompile_is_4_44 are one operation per clause, in the clause order of
     * the class comment. Each shown one tests its head and cuts. It then either unifies directly
     * (clause 1) or returns a fresh PRED_precompile_is_4 for its first operand (clauses 10 to 18).
     */
    static final Operation precompile_is_4_1 = new PRED_precompile_is_4_1();
    static final Operation precompile_is_4_2 = new PRED_precompile_is_4_2();
    static final Operation precompile_is_4_3 = new PRED_precompile_is_4_3();
    static final Operation precompile_is_4_4 = new PRED_precompile_is_4_4();
    static final Operation precompile_is_4_5 = new PRED_precompile_is_4_5();
    static final Operation precompile_is_4_6 = new PRED_precompile_is_4_6();
    static final Operation precompile_is_4_7 = new PRED_precompile_is_4_7();
    static final Operation precompile_is_4_8 = new PRED_precompile_is_4_8();
    static final Operation precompile_is_4_9 = new PRED_precompile_is_4_9();
    static final Operation precompile_is_4_10 = new PRED_precompile_is_4_10();
    static final Operation precompile_is_4_11 = new PRED_precompile_is_4_11();
    static final Operation precompile_is_4_12 = new PRED_precompile_is_4_12();
    static final Operation precompile_is_4_13 = new PRED_precompile_is_4_13();
    static final Operation precompile_is_4_14 = new PRED_precompile_is_4_14();
    static final Operation precompile_is_4_15 = new PRED_precompile_is_4_15();
    static final Operation precompile_is_4_16 = new PRED_precompile_is_4_16();
    static final Operation precompile_is_4_17 = new PRED_precompile_is_4_17();
    static final Operation precompile_is_4_18 = new PRED_precompile_is_4_18();
    static final Operation precompile_is_4_19 = new PRED_precompile_is_4_19();
    static final Operation precompile_is_4_20 = new PRED_precompile_is_4_20();
    static final Operation precompile_is_4_21 = new PRED_precompile_is_4_21();
    static final Operation precompile_is_4_22 = new PRED_precompile_is_4_22();
    static final Operation precompile_is_4_23 = new PRED_precompile_is_4_23();
    static final Operation precompile_is_4_24 = new PRED_precompile_is_4_24();
    static final Operation precompile_is_4_25 = new PRED_precompile_is_4_25();
    static final Operation precompile_is_4_26 = new PRED_precompile_is_4_26();
    static final Operation precompile_is_4_27 = new PRED_precompile_is_4_27();
    static final Operation precompile_is_4_28 = new PRED_precompile_is_4_28();
    static final Operation precompile_is_4_29 = new PRED_precompile_is_4_29();
    static final Operation precompile_is_4_30 = new PRED_precompile_is_4_30();
    static final Operation precompile_is_4_31 = new PRED_precompile_is_4_31();
    static final Operation precompile_is_4_32 = new PRED_precompile_is_4_32();
    static final Operation precompile_is_4_33 = new PRED_precompile_is_4_33();
    static final Operation precompile_is_4_34 = new PRED_precompile_is_4_34();
    static final Operation precompile_is_4_35 = new PRED_precompile_is_4_35();
    static final Operation precompile_is_4_36 = new PRED_precompile_is_4_36();
    static final Operation precompile_is_4_37 = new PRED_precompile_is_4_37();
    static final Operation precompile_is_4_38 = new PRED_precompile_is_4_38();
    static final Operation precompile_is_4_39 = new PRED_precompile_is_4_39();
    static final Operation precompile_is_4_40 = new PRED_precompile_is_4_40();
    static final Operation precompile_is_4_41 = new PRED_precompile_is_4_41();
    static final Operation precompile_is_4_42 = new PRED_precompile_is_4_42();
    static final Operation precompile_is_4_43 = new PRED_precompile_is_4_43();
    static final Operation precompile_is_4_44 = new PRED_precompile_is_4_44();

    /**
     * Only stores the arguments and the continuation, and nothing is evaluated until exec runs.
     * This lets clauses such as PRED_precompile_is_4_10 build a whole chain of pending calls
     * before any of them starts.
     */
    public PRED_precompile_is_4(Term a1, Term a2, Term a3, Term a4, Operation cont)
    {
	arg1 = a1;
	arg2 = a2;
	arg3 = a3;
	arg4 = a4;
	// cont is what runs after this call succeeds. In clause 10 it is the pending call for B, or
	// for B's call the final unification of Body2.
	this.cont = cont;
    }

    /**
     * The registers are loaded afresh on every call. This is needed because an outer clause
     * operation has already read them into locals, and the nested calls it built overwrite r1 to
     * r4 with operand data only when their own exec runs.
     */
    @Override public Operation exec(Prolog engine)
    {
	// r1 holds the expression, which clause operations dereference before testing its type. r2 is
	// the result, r3 the front of the goal list and r4 its tail.
	engine.r1 = arg1;
	engine.r2 = arg2;
	engine.r3 = arg3;
	engine.r4 = arg4;
	// Clause 1 returns engine.cont on success, and clauses 10 to 18 capture it as the continuation
	// of their final unification. So it must be set before top runs.
	engine.cont = cont;
	// The operation is returned, not called. Clause operations likewise return the next
	// PRED_precompile_is_4 instead of invoking it, so deep expressions chain operations rather
	// than nesting Java calls.
	return precompile_is_4_top;
    }
}
