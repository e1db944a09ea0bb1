package com.googlecode.valnovik.compiler.am2j;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Prolog;

/**
 * Looks up the functor of a compound register in switchTable; a miss takes the int path.
 */
final
class PRED_write_reg_2_str extends Operation {
  public Operation exec(Prolog engine) {
    // Functors missing from switchTable fall back to write_reg_2_int, so clauses 1 and 15 still
    // apply.
    return engine.switch_on_hash(PRED_write_reg_2.switchTable, PRED_write_reg_2.write_reg_2_int);
  }
}
