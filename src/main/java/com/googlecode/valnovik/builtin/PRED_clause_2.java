package com.googlecode.valnovik.builtin;

import com.googlecode.valnovik.lang.Operation;
import com.googlecode.valnovik.lang.Predicate;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import java.util.ArrayList;
import java.util.List;

/**
 * clause(Head, Body): each stored clause whose head unifies with Head, one per solution on
 * backtracking, with its body (true for a fact). Head may be Package:Head.
 */
public final class PRED_clause_2 extends Predicate.P2 {
    public PRED_clause_2(Term a1, Term a2, Operation cont) {
        arg1 = a1;
        arg2 = a2;
        this.cont = cont;
    }

    public Operation exec(Prolog engine) {
        Term head = arg1.dereference();
        SymbolTerm pkg = PRED_assert_1.USER;
        if (head instanceof StructureTerm && ((StructureTerm) head).functor() == PRED_assert_1.COLON) {
            pkg = PRED_assert_1.atom(((StructureTerm) head).args()[0]);
            // Head is not dereferenced here, but functor() dereferences it.
            head = ((StructureTerm) head).args()[1];
        }
        // A snapshot of the store, so clauses asserted while backtracking are not seen, and index
        // i stays valid.
        List<Term> stored = new ArrayList<Term>(engine.clauses(pkg, PRED_assert_1.functor(head)));
        // Head and Body are packed as Head :- Body, so one unify matches both against a stored
        // clause of that shape.
        Term goal = new StructureTerm(PRED_assert_1.NECK, new Term[] {head, arg2});
        // With no stored clause it fails without leaving a choice point.
        return stored.isEmpty() ? engine.fail() : step(engine, stored, 0, goal);
    }

    /** Tries stored clause i, leaving a choice point for the next one when there is one. */
    private Operation step(Prolog engine, List<Term> stored, int i, Term goal) {
        Operation match = new Operation() {
            public Operation exec(Prolog e) {
                // Unifies with e.copy of the stored clause, not the stored term itself.
                return goal.unify(e.copy(stored.get(i)), e.trail) ? cont : e.fail();
            }
        };
        // A single clause needs no choice point. The last of several is tried under trust, which
        // ends the alternatives opened before.
        if (i == stored.size() - 1) {
            return i == 0 ? match : engine.trust(match);
        }
        Operation next = new Operation() {
            public Operation exec(Prolog e) {
                return step(e, stored, i + 1, goal);
            }
        };
        // The first of several opens a choice point with jtry0. Later ones go through retry, with
        // next as the remaining alternative.
        return i == 0 ? engine.jtry0(match, next) : engine.retry(match, next);
    }
}
