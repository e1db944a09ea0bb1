package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Ends the non-atom chain; failure of clause 18 backtracks past this predicate.
 */
final
class PRED_write_inline_exp_3_var_17 extends Operation {
  /**
   * Last alternative: drops the choice point and runs clause 18.
   */
  public Operation exec(Prolog engine) {
    return engine.trust(PRED_write_inline_exp_3.write_inline_exp_3_18);
  }  // PRED_write_inline_exp_3_var_17.exec

}
