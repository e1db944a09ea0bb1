package com.googlecode.valnovik.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.exceptions.BuiltinException;
import org.junit.jupiter.api.Test;

class EngineTest {
    private final Prolog engine = new Prolog();
    private final String pkg = "com.googlecode.valnovik.lang";

    @Test
    void backtrackingTriesClausesInOrderAndUndoesBindings() {
        Term k = new VariableTerm(engine);
        // clause 1 binds k to a, then fails on two; the binding is undone before clause 2
        assertTrue(engine.once(pkg, "choose", k, SymbolTerm.intern("two")));
        assertEquals("b", k.toString());
        Term last = new VariableTerm(engine);
        // Only clause 3 accepts any second argument, so other binds k to c.
        assertTrue(engine.once(pkg, "choose", last, SymbolTerm.intern("other")));
        assertEquals("c", last.toString());
    }

    @Test
    void cutDropsTheRemainingClausesAndFailureUndoesBindings() {
        Term k = new VariableTerm(engine);
        // Clause 1 binds k, then the neck cut drops clauses 2 and 3, so the failure ends the call
        // and undoes the binding.
        assertFalse(engine.once(pkg, "choose", k, SymbolTerm.intern("stop")));
        assertTrue(k.dereference() instanceof VariableTerm);
    }

    @Test
    void switchOnTermSendsEachKindToItsClauses() {
        // an atom goes to clause 3 alone, so a never reaches clause 1
        assertFalse(engine.once(pkg, "choose", SymbolTerm.intern("a"), SymbolTerm.intern("one")));
        assertTrue(engine.once(pkg, "choose", SymbolTerm.intern("c"), SymbolTerm.intern("one")));
        // An integer first argument is sent to Failure.fail_0.
        assertFalse(engine.once(pkg, "choose", new IntegerTerm(1), SymbolTerm.intern("one")));
    }

    @Test
    void arithmeticGivesTheRightNumberOrRaises() {
        // 0 * -1.0 is -0.0, numerically equal to 0
        assertEquals(0, new IntegerTerm(0).multiply(new DoubleTerm(-1.0)).arithCompareTo(new IntegerTerm(0)));
        // an integer result that does not fit raises instead of wrapping round
        assertThrows(BuiltinException.class, () -> new IntegerTerm(65536).multiply(new IntegerTerm(65536)));
        // a shift count of 32 or more is not taken modulo 32
        assertEquals(new IntegerTerm(0), new IntegerTerm(256).shiftRight(new IntegerTerm(40)));
        // float_integer_part of a float beyond the range of a long
        assertEquals(new DoubleTerm(1.0e20), new DoubleTerm(1.0e20).floatIntegerPart());
    }
}
