package com.googlecode.valnovik.lang;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The engine: argument registers, continuation, choice points and trail, and the clause store.
 * A Java caller runs a goal of a named package with once() and reads the bindings in the terms
 * it passed.
 */
public final class Prolog {
    /**
     * Argument registers. A choice point saves only the first n of them, where n is set by the
     * jtryN that made it.
     */
    public Term r1, r2, r3, r4, r5;
    public Operation cont;
    /** The choice point level on entry to the current predicate; neckCut cuts back to it. */
    public int B0;
    public final Trail trail = new Trail();
    int varCount;
    /**
     * The choice point stack. Its size is the level that B0 and cut refer to.
     */
    private final ArrayList<ChoicePoint> stack = new ArrayList<ChoicePoint>();
    private final Map<String, List<Term>> store = new HashMap<String, List<Term>>();

    private static final class ChoicePoint {
        Term[] regs;
        Operation cont;
        Operation next;
        int trailMark;
        int b0;
    }

    /**
     * Both end markers return themselves; once() stops when either one comes back.
     */
    private static final class End extends Operation {
        public Operation exec(Prolog engine) {
            return this;
        }
    }

    /**
     * Compared by identity. SUCCESS is the last continuation of a once() goal; FAILURE is what
     * fail() returns when no choice point is left.
     */
    private static final Operation SUCCESS = new End();
    private static final Operation FAILURE = new End();

    /**
     * Runs name(args...) of package pkg to its first solution. True when it succeeds, with the
     * bindings left in args; false when it fails, with the bindings undone. An exception of the
     * goal reaches the caller.
     */
    public boolean once(String pkg, String name, Term... args) {
        Operation op = goal(pkg, name, args, SUCCESS);
        // Marked before the goal runs, so a failure can undo every binding; on success the
        // bindings stay.
        int mark = trail.mark();
        // The goal starts with no choice points and B0 at 0, so no cut reaches below it. The stack
        // is cleared again afterwards, dropping the goal's remaining alternatives.
        stack.clear();
        B0 = 0;
        while (op != SUCCESS && op != FAILURE) {
            op = op.exec(this);
        }
        stack.clear();
        if (op == FAILURE) {
            trail.undo(mark);
        }
        return op == SUCCESS;
    }

    /** The goal class PRED_name_arity of package pkg, built with args and cont. */
    public static Operation goal(String pkg, String name, Term[] args, Operation cont) {
        String cls = className(pkg, name, args.length);
        try {
            // Constructors are matched by parameter count only: the goal's arguments plus one
            // continuation.
            for (Constructor<?> k : Class.forName(cls).getDeclaredConstructors()) {
                if (k.getParameterCount() == args.length + 1) {
                    Object[] a = new Object[args.length + 1];
                    System.arraycopy(args, 0, a, 0, args.length);
                    a[args.length] = cont;
                    // The goal classes are package-private, so their constructors are made
                    // accessible.
                    k.setAccessible(true);
                    return (Operation) k.newInstance(a);
                }
            }
            throw new IllegalArgumentException("no goal class " + cls);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no goal class " + cls, e);
        } catch (InvocationTargetException e) {
            // An exception from the constructor is unwrapped, so the caller sees it as thrown.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** pkg.PRED_name_arity, each character of name that Java does not allow written as $ and four hex digits. */
    public static String className(String pkg, String name, int arity) {
        StringBuilder cls = new StringBuilder(pkg).append(".PRED_");
        for (char c : name.toCharArray()) {
            // For example '$unify' gives PRED_$unify_2, since $ is allowed, and '+' gives
            // PRED_$002B_2.
            cls.append(Character.isJavaIdentifierPart(c) ? String.valueOf(c) : String.format("$%04X", (int) c));
        }
        return cls.append('_').append(arity).toString();
    }

    public void setB0() {
        // B0 becomes the stack height on entry, so neckCut drops exactly the choice points this
        // predicate pushed.
        B0 = stack.size();
    }

    private Operation push(int n, Operation clause, Operation next) {
        ChoicePoint cp = new ChoicePoint();
        // Only r1 to rn are saved; on restore the registers above n keep their current values.
        Term[] all = {r1, r2, r3, r4, r5};
        cp.regs = new Term[n];
        System.arraycopy(all, 0, cp.regs, 0, n);
        cp.cont = cont;
        cp.next = next;
        // fail() undoes every binding made after this mark.
        cp.trailMark = trail.mark();
        // A clause resumed from here gets back the B0 of this push, so its cut goes to the
        // caller's level, not to one set later.
        cp.b0 = B0;
        stack.add(cp);
        return clause;
    }

    private void restore(ChoicePoint cp) {
        Term[] r = cp.regs;
        int n = r.length;
        r1 = n > 0 ? r[0] : r1;
        r2 = n > 1 ? r[1] : r2;
        r3 = n > 2 ? r[2] : r3;
        r4 = n > 3 ? r[3] : r4;
        r5 = n > 4 ? r[4] : r5;
        cont = cp.cont;
        B0 = cp.b0;
    }

    public Operation jtry0(Operation clause, Operation next) { return push(0, clause, next); }
    public Operation jtry1(Operation clause, Operation next) { return push(1, clause, next); }
    public Operation jtry2(Operation clause, Operation next) { return push(2, clause, next); }
    public Operation jtry3(Operation clause, Operation next) { return push(3, clause, next); }
    public Operation jtry4(Operation clause, Operation next) { return push(4, clause, next); }
    public Operation jtry5(Operation clause, Operation next) { return push(5, clause, next); }

    /** Runs the next alternative clause, keeping the choice point for the one after it. */
    public Operation retry(Operation clause, Operation next) {
        // Reuses the top choice point: registers, continuation and B0 go back to their saved
        // values, and only next changes. When reached through fail(), the bindings are already
        // undone.
        ChoicePoint cp = stack.get(stack.size() - 1);
        restore(cp);
        cp.next = next;
        return clause;
    }

    /** Runs the last alternative clause and drops the choice point. */
    public Operation trust(Operation clause) {
        // The same restore, then the choice point is popped, so a later failure goes to the one
        // below.
        restore(stack.remove(stack.size() - 1));
        return clause;
    }

    /** Undoes the bindings since the newest choice point and goes on with its next alternative. */
    public Operation fail() {
        // With no choice point left, the whole goal has failed.
        if (stack.isEmpty()) {
            return FAILURE;
        }
        ChoicePoint cp = stack.get(stack.size() - 1);
        // The choice point stays in place; the step it returns decides, through retry or trust,
        // whether it is kept.
        trail.undo(cp.trailMark);
        return cp.next;
    }

    public void neckCut() {
        cut(B0);
    }

    /** Drops every choice point above the given level. */
    public void cut(int level) {
        // A level at or above the stack size drops nothing.
        while (stack.size() > level) {
            stack.remove(stack.size() - 1);
        }
    }

    /** Dispatches on the kind of the dereferenced r1. */
    public Operation switch_on_term(Operation var, Operation integer, Operation real, Operation atom,
                                    Operation structure, Operation list) {
        // A list cell is told apart from a structure. Anything else, including symbols and
        // streams, takes the atom branch.
        Term t = r1.dereference();
        if (t instanceof VariableTerm) {
            return var;
        } else if (t instanceof IntegerTerm) {
            return integer;
        } else if (t instanceof DoubleTerm) {
            return real;
        } else if (t instanceof StructureTerm) {
            return structure;
        } else if (t instanceof ListTerm) {
            return list;
        }
        return atom;
    }

    /** Dispatches on the dereferenced r1: an atom or number by itself, a structure by its functor. */
    public Operation switch_on_hash(Map<Term, Operation> map, Operation otherwise) {
        Term t = r1.dereference();
        // A list cell is keyed by '.'/2, like a '.' structure. Numbers match by equals, so 1 and
        // 1.0 are different keys.
        Term key = t instanceof StructureTerm ? ((StructureTerm) t).functor()
            : t instanceof ListTerm ? ListTerm.DOT : t;
        Operation op = map.get(key);
        return op != null ? op : otherwise;
    }

    public Term copy(Term t) {
        return t.copy(this, new HashMap<VariableTerm, Term>());
    }

    /** The stored clauses of pkg whose head has the given functor, in order; created on demand. */
    public List<Term> clauses(SymbolTerm pkg, SymbolTerm functor) {
        // The key is package, arity and name, for example m:2/foo.
        return store.computeIfAbsent(pkg.name() + ":" + functor.arity() + "/" + functor.name(),
                                     k -> new ArrayList<Term>());
    }
}
