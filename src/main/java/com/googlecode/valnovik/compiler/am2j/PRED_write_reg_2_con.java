package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Atom case: tries clause 1 first, then the atom clauses in order from con_1 on.
 */
final
class PRED_write_reg_2_con extends Operation {
  public Operation exec(Prolog engine) {
    // Clause 1 fails for any atom, so the real matching starts at con_1.
    return engine.jtry2(PRED_write_reg_2.write_reg_2_1, PRED_write_reg_2.write_reg_2_con_1);
  }
}
