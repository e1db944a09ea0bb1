/*
 * Second candidate in this chain: retries write_reg_2 with clause 9, leaving str_5_2 as the last
 * alternative.
 */
package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_reg_2_str_5_1 extends Operation {
  public Operation exec(Prolog engine) {
    return engine.retry(PRED_write_reg_2.write_reg_2_9, PRED_write_reg_2.write_reg_2_str_5_2);
  }
}
