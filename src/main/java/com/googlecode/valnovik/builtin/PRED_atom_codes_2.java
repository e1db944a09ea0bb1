/*
 * Converts between an atom and its character codes. A bound atom or number becomes a code list,
 * built from its last character backward, and is unified with the second argument. An unbound
 * first argument makes it read the second as a proper list of integers and intern their text as an
 * atom.
 */
package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.NumberTerm;
import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;

/** atom_codes(Atom, Codes), both ways; a number in the first argument gives the codes of its text. */
public final class PRED_atom_codes_2 extends Predicate.P2 {
    public PRED_atom_codes_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term a = arg1.dereference();
        if (a instanceof SymbolTerm || a instanceof NumberTerm) {
            // A number uses its toString text, so 12 gives [49, 50].
            String s = a instanceof SymbolTerm ? ((SymbolTerm) a).name() : a.toString();
            Term list = PRED_$univ_2.NIL;
            for (int i = s.length() - 1; i >= 0; i--) {
                // Codes are Java chars, so a character outside the Basic Multilingual Plane gives
                // two codes.
                list = new ListTerm(new IntegerTerm(s.charAt(i)), list);
            }
            return arg2.unify(list, engine.trail) ? cont : engine.fail();
        }
        if (!(a instanceof VariableTerm)) {
            // A compound term is rejected as not an atom.
            throw new IllegalTypeException("atom", a);
        }
        StringBuilder sb = new StringBuilder();
        Term l = arg2.dereference();
        for (; l instanceof ListTerm; l = ((ListTerm) l).cdr().dereference()) {
            Term c = ((ListTerm) l).car().dereference();
            if (c instanceof VariableTerm) {
                throw new BuiltinException("instantiation error");
            }
            if (!(c instanceof IntegerTerm)) {
                throw new IllegalTypeException("character_code", c);
            }
            // The cast keeps only the low 16 bits of each code, e.g. 65 becomes A.
            sb.append((char) ((IntegerTerm) c).intValue());
        }
        if (l instanceof VariableTerm) {
            throw new BuiltinException("instantiation error");
        }
        if (l != PRED_$univ_2.NIL) {
            throw new IllegalTypeException("list", arg2);
        }
        // The result is always an atom: codes [49, 50] give the atom '12', not a number.
        return a.unify(SymbolTerm.intern(sb.toString()), engine.trail) ? cont : engine.fail();
    }
}
