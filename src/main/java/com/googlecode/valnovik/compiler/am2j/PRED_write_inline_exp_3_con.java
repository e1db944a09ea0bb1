/*
 * Starts the clause chain. It tries clause write_inline_exp_3_1 first and gives
 * write_inline_exp_3_con_1 as the next alternative.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline_exp_3_con extends Operation {
  public Operation exec(Prolog engine) {
    return engine.jtry3(PRED_write_inline_exp_3.write_inline_exp_3_1,
        PRED_write_inline_exp_3.write_inline_exp_3_con_1);
  }  // PRED_write_inline_exp_3_con.exec

}
