/*
 * Entry goal of variables/3. The constructor stores the three arguments and the continuation. exec
 * moves them into the engine registers r1 to r3 and engine.cont, where the clause steps read them.
 * The static steps are built once when the class loads and are shared by all calls.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

/**
 * variables(Term, Vs0, Vs): Vs is Vs0 with each variable of Term that is not yet in it put in
 * front, each once.
 */
final
class PRED_variables_3 extends Predicate.P3
{
	/**
	 * There is one instance per step, built at class load and shared by every call of variables/3.
	 */
	static final Operation variables_3_top = new PRED_variables_3_top();
	static final Operation variables_3_var = new PRED_variables_3_var();
	static final Operation variables_3_var_1 = new PRED_variables_3_var_1();
	static final Operation variables_3_var_2 = new PRED_variables_3_var_2();
	static final Operation variables_3_var_3 = new PRED_variables_3_var_3();
	static final Operation variables_3_var_4 = new PRED_variables_3_var_4();
	static final Operation variables_3_int = new PRED_variables_3_int();
	static final Operation variables_3_int_1 = new PRED_variables_3_int_1();
	static final Operation variables_3_int_2 = new PRED_variables_3_int_2();
	static final Operation variables_3_int_3 = new PRED_variables_3_int_3();
	static final Operation variables_3_1 = new PRED_variables_3_1();
	static final Operation variables_3_2 = new PRED_variables_3_2();
	static final Operation variables_3_3 = new PRED_variables_3_3();
	static final Operation variables_3_4 = new PRED_variables_3_4();
	static final Operation variables_3_5 = new PRED_variables_3_5();

	public PRED_variables_3(Term a1, Term a2, Term a3, Operation cont)
	{
		arg1 = a1;
		arg2 = a2;
		arg3 = a3;
		this.cont = cont;
	}

	@Override
	public Operation exec(Prolog engine)
	{
		// The registers must be set before variables_3_top runs, because the clause steps read the
		// arguments and the continuation from the engine rather than from this object.
		engine.r1 = arg1;
		engine.r2 = arg2;
		engine.r3 = arg3;
		engine.cont = cont;
		return variables_3_top;
	}
}
