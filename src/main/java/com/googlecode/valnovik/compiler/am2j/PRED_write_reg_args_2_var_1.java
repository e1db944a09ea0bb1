/*
 * Second step of the unbound-argument chain: retries with clause 2, leaving var_2 as the final
 * alternative.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_args_2_var_1 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_reg_args_2.write_reg_args_2_2, PRED_write_reg_args_2.write_reg_args_2_var_2);
  }
}
