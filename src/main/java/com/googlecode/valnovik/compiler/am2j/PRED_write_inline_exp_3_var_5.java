package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline_exp_3_var_5 extends Operation {
  /**
   * On backtracking, tries clause 6 next, keeping var_6 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    // Each var_N step retries clause N+1 and passes on var_(N+1). Reordering these links changes
    // which clause is tried after a failure.
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_6,
        PRED_write_inline_exp_3.write_inline_exp_3_var_6);
  }  // PRED_write_inline_exp_3_var_5.exec

}
