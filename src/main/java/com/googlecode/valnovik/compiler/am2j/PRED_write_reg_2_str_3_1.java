/*
 * Second candidate in this chain: retries write_reg_2 with clause 7, leaving str_3_2 as the last
 * alternative.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_str_3_1 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_reg_2.write_reg_2_7, PRED_write_reg_2.write_reg_2_str_3_2);
  }
}
