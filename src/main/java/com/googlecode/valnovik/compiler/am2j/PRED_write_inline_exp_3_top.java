package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Dispatches on the first argument; clause 3 jumps back here for the element of a one-element
 * list.
 */
final
class PRED_write_inline_exp_3_top extends Operation {
  public Operation exec(Prolog engine) {
    // B0 is set before dispatch because the cuts in the clauses cut back to it. Only atoms have
    // their own chain; every other kind tries the clauses in order.
    engine.setB0();
    // The fourth target is the atom case; it alone differs, so swapping slots would send atoms
    // down the var chain.
    return engine.switch_on_term(PRED_write_inline_exp_3.write_inline_exp_3_var,
        PRED_write_inline_exp_3.write_inline_exp_3_var,
        PRED_write_inline_exp_3.write_inline_exp_3_var,
        PRED_write_inline_exp_3.write_inline_exp_3_con,
        PRED_write_inline_exp_3.write_inline_exp_3_var,
        PRED_write_inline_exp_3.write_inline_exp_3_var);
  }  // PRED_write_inline_exp_3_top.exec

}
