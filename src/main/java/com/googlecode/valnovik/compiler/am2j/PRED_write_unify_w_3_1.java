/*
 * First clause: for an unbound instruction it cuts away the remaining clauses, reports the
 * unbound-variable message through am2j_error/1 and then fails.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.builtin.PRED_fail_0;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final class PRED_write_unify_w_3_1 extends Operation {
    PRED_write_unify_w_3_1() {

    }

    public Operation exec(Prolog engine) {
        Term a1 = engine.r1;
        Term a2 = engine.r2;
        Term a3 = engine.r3;
        Operation cont = engine.cont;
        Term a4 = new VariableTerm(engine);
        // a4 takes the cut barrier B0 set by the entry exec; a fresh variable accepts the integer,
        // so this step does not fail.
        if (!a4.unify(new IntegerTerm(engine.B0), engine.trail)) {
            return engine.fail();
        }
        a1 = a1.dereference();
        // A bound instruction, whether structure, atom or number, fails here, so the next
        // alternative is tried.
        if (!(a1 instanceof VariableTerm)) {
                        return engine.fail();
        }
        a4 = a4.dereference();
        if (!(a4 instanceof IntegerTerm)) {
                        throw new IllegalTypeException("integer", a4);
        }
        // Cutting to B0 removes this call's choice points, so clause 8 does not also report; the
        // failure from fail/0 then reaches the caller.
        engine.cut(((IntegerTerm) a4).intValue());
        Operation b1 = new PRED_fail_0(cont);
        return new PRED_am2j_error_1(PRED_write_unify_w_3.UNBOUND_ERROR_MESSAGE, b1);
    }
}
