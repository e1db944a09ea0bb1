package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_assert_1;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;

/**
 * assert_import(I): I is an atom such as 'foo.bar.*' or 'foo.bar.Baz'. Stores
 * import_package(P, Q) in the clause store of this package, P being the text before the last dot
 * and Q the text after it; gen_importpkg/3 takes the pairs (P, Q). Fails for any other term.
 */
final
class PRED_assert_import_1 extends Predicate.P1 {
    static final SymbolTerm s1 = SymbolTerm.intern(":", 2);
    static final SymbolTerm s2 = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm s3 = SymbolTerm.intern("import_package", 2);

    public PRED_assert_import_1(Term a1, Operation cont) {
	arg1 = a1;
	this.cont = cont;
    }

    @Override
    public Operation exec(Prolog engine) {
	Term a1 = arg1.dereference();
	// An unbound argument fails here, unlike the list predicates, which bind a variable.
	if (!(a1 instanceof SymbolTerm)) return engine.fail();
	String name = ((SymbolTerm) a1).name();
	// Splits at the final dot: 'foo.bar.Baz' gives P = 'foo.bar' and Q = 'Baz', and 'foo.bar.*'
	// gives Q = '*'.
	int dot = name.lastIndexOf('.');
	// An atom with no dot fails and stores nothing.
	if (dot < 0) return engine.fail();
	Term[] y1 = {SymbolTerm.intern(name.substring(0, dot)), SymbolTerm.intern(name.substring(dot + 1))};
	Term[] y2 = {s2, new StructureTerm(s3, y1)};
	// One fact per call; the two halves are interned as atoms.
	return new PRED_assert_1(new StructureTerm(s1, y2), cont);
    }
}
