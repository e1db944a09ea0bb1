/*
 * Last candidate in this chain: removes the choice point and runs write_reg_2 clause 15.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_str_3_2 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.trust(PRED_write_reg_2.write_reg_2_15);
  }
}
