package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Looks up the functor of a compound first argument in switchTable; a miss takes the number path.
 */
final
class PRED_write_inline_exp_3_str extends Operation {
  public Operation exec(Prolog engine) {
    return engine.switch_on_hash(PRED_write_inline_exp_3.switchTable,
        PRED_write_inline_exp_3.write_inline_exp_3_int);
  }  // PRED_write_inline_exp_3_str.exec

}
