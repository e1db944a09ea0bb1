/*
 * Final step of the unbound-argument chain: removes the choice point and runs clause 3.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_args_2_var_2 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.trust(PRED_write_reg_args_2.write_reg_args_2_3);
  }
}
