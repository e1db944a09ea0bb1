package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

final
class PRED_write_inline_exp_3_var_8 extends Operation {
  /**
   * On backtracking, tries clause 9 next, keeping var_9 as the following alternative.
   */
  public Operation exec(Prolog engine) {
    // This link continues the chain: clause 9 is run and var_9 becomes the next alternative. Keep
    // the numbers in step with the clause files.
    return engine.retry(PRED_write_inline_exp_3.write_inline_exp_3_9,
        PRED_write_inline_exp_3.write_inline_exp_3_var_9);
  }  // PRED_write_inline_exp_3_var_8.exec

}
