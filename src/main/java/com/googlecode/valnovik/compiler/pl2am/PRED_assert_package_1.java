/*
 * Wraps the argument as s2:package_name(P) and passes it to assert/1 with the saved continuation.
 * The argument is neither dereferenced nor checked, so whatever P is at call time, bound or not,
 * is passed on as is.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * assert_package(P) :- assert(s2:package_name(P)).
 * localize_meta/2 reads the package name back from the clause store of this package.
 */
final
class PRED_assert_package_1 extends Predicate.P1 {
    static final SymbolTerm s1 = SymbolTerm.intern(":", 2);
    static final SymbolTerm s2 = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm s3 = SymbolTerm.intern("package_name", 1);

    public PRED_assert_package_1(Term a1, Operation cont) {
	arg1 = a1;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	// No registers or setB0 are needed, because this is a single clause with no choicepoint or
	// cut.
	Term[] y1 = {arg1};
	Term[] y2 = {s2, new StructureTerm(s3, y1)};
	return new PRED_assert_1(new StructureTerm(s1, y2), cont);
    }
}
