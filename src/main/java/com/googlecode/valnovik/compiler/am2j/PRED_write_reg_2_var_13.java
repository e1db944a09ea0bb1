/*
 * Retries write_reg_2 with clause 14 for an unbound argument, leaving var_14 as the last
 * alternative.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_var_13 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_reg_2.write_reg_2_14, PRED_write_reg_2.write_reg_2_var_14);
  }
}
