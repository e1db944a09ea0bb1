/*
 * Last clause: it reports any instruction the earlier clauses did not accept, as a message list,
 * through am2j_error/1 and then fails.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_fail_0;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;

final class PRED_write_unify_w_3_8 extends Operation {
    PRED_write_unify_w_3_8() {

    }

    public Operation exec(Prolog engine) {
        Term a1 = engine.r1;
        Term a2 = engine.r2;
        Term a3 = engine.r3;
        Operation cont = engine.cont;
        // The instruction is prepended to the shared tail, so foo gives [foo, is, an, invalid,
        // instruction].
        Term a4 = new ListTerm(a1, PRED_write_unify_w_3.INVALID_INSTRUCTION_MESSAGE);
        // fail/0 after the report makes the predicate fail, since this is the last alternative.
        Operation b1 = new PRED_fail_0(cont);
        return new PRED_am2j_error_1(a4, b1);
    }
}
