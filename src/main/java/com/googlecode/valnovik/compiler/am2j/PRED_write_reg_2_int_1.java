/*
 * Ends the int chain: trust drops the choice point, then clause 15 runs.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_int_1 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.trust(PRED_write_reg_2.write_reg_2_15);
  }
}
