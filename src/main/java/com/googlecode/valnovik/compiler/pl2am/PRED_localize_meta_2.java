/*
 * Implements localize_meta/2. It reads the package name stored as a package_name/1 clause
 * qualified by the atom naming this package, passes that name to localize_meta/3, and then cuts so
 * that only the first answer survives. The goals are chained as continuations: clause/2 runs
 * first, and localize_meta/3 and the cut run in its continuation.
 */
package com.googlecode.valnovik.compiler.pl2am;

import com.googlecode.valnovik.builtin.PRED_$cut_1;
import com.googlecode.valnovik.builtin.PRED_clause_2;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

final
class PRED_localize_meta_2 extends Predicate.P2
{
    /**
     * Functor :/2 builds the Package:package_name(PN) goal that clause/2 looks up.
     */
    static final SymbolTerm COLON = SymbolTerm.intern(":", 2);
    static final SymbolTerm PACKAGE_NAME_VALUE = SymbolTerm.intern("com.googlecode.valnovik.compiler.pl2am");
    static final SymbolTerm PACKAGE_NAME = SymbolTerm.intern("package_name", 1);

    public PRED_localize_meta_2(final Term a1, final Term a2, final Operation cont)
    {
        this.arg1 = a1;
        this.arg2 = a2;
        this.cont = cont;
    }

    @Override
    public Operation exec(final Prolog engine)
    {
        engine.setB0();
        final Term meta = arg1;
        final Term localize = arg2;
        {
            //   localize_meta(Meta, Localize) :-
            //       clause(Package:package_name(PN), _),
            //       localize_meta(Meta, PN, Localize),
            //       !.
            final Term cut = new VariableTerm(engine);
            if (!cut.unify(new IntegerTerm(engine.B0), engine.trail)) {
                return engine.fail();
            }
            final Term PN = new VariableTerm(engine);
            final Operation cont_0 =
                new PRED_localize_meta_3(meta, PN, localize, new PRED_$cut_1(cut, cont));
            return new PRED_clause_2
                (new StructureTerm(COLON,
                                   new Term[] {PACKAGE_NAME_VALUE,
                                               new StructureTerm(PACKAGE_NAME, new Term[] {PN})}),
                 new VariableTerm(engine),
                 cont_0);
        }
    }
}
