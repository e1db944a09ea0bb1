/*
 * Renders a term as Prolog text by recursive descent from priority 1200, using infix and prefix
 * operator tables filled once by the static block. Each call to write passes the highest priority
 * its context allows, and an operator term above that priority is wrapped in parentheses. List
 * cells print in bracket notation, with a '|' tail when the list does not end in []. Spaces are
 * inserted where an operator's symbol characters would run into a neighbouring symbol or digit.
 */
package com.googlecode.valnovik.lang;

import java.util.HashMap;
import java.util.Map;

/**
 * The text of a term as write/2 (unquoted) and writeq/2 (quoted) give it: operators are written
 * as operators, '$VAR'(N) as a variable name, and writeq quotes the atoms that need it.
 */
public final class TermText {
    private static final Map<String, int[]> infix = new HashMap<String, int[]>();
    private static final Map<String, int[]> prefix = new HashMap<String, int[]>();
    private static final SymbolTerm VAR = SymbolTerm.intern("$VAR", 1);
    private static final SymbolTerm CURLY = SymbolTerm.intern("{}", 1);

    // {priority, left argument's highest priority, right argument's highest priority}
    private static void op(int p, String type, String... names) {
        // For yfx at 500, left is 500 and right 499, so a-b-c prints without parentheses only when
        // it nests to the left.
        int left = type.charAt(0) == 'y' ? p : p - 1;
        int right = type.endsWith("y") ? p : p - 1;
        for (String n : names) {
            // Two-letter types (fx, fy) are prefix and keep only the right bound, so fy at 900
            // gives {900, 0, 900}.
            if (type.length() == 2) {
                prefix.put(n, new int[] {p, 0, right});
            } else {
                infix.put(n, new int[] {p, left, right});
            }
        }
    }

    static {
        op(1200, "xfx", ":-", "-->");
        // ":-" is entered in both tables; writeStructure picks the table by argument count, so
        // both entries are used.
        op(1200, "fx", ":-", "?-");
        op(1100, "xfy", ";", "|");
        op(1050, "xfy", "->");
        op(1000, "xfy", ",");
        op(900, "fy", "\\+");
        op(700, "xfx", "=", "\\=", "==", "\\==", "@<", "@>", "@=<", "@>=", "=..", "is", "=:=", "=\\=",
           "<", ">", "=<", ">=");
        op(600, "xfy", ":");
        op(500, "yfx", "+", "-", "/\\", "\\/", "xor");
        op(400, "yfx", "*", "/", "//", "rem", "mod", "<<", ">>");
        op(200, "xfx", "**");
        op(200, "xfy", "^");
        op(200, "fy", "-", "+", "\\");
    }

    private TermText() {
    }

    public static String of(Term t, boolean quoted) {
        StringBuilder sb = new StringBuilder();
        write(sb, t, 1200, quoted);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Term t, int max, boolean q) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            sb.append("_G").append(((VariableTerm) t).id);
        } else if (t instanceof IntegerTerm) {
            sb.append(((IntegerTerm) t).intValue());
        } else if (t instanceof DoubleTerm) {
            sb.append(((DoubleTerm) t).doubleValue());
        } else if (t instanceof SymbolTerm) {
            String n = ((SymbolTerm) t).name();
            sb.append(q ? quote(n) : n);
        } else if (t instanceof ListTerm) {
            sb.append('[');
            // List elements are written at 999, so a comma operator inside an element gets
            // parentheses and is not read as a separator.
            write(sb, ((ListTerm) t).car(), 999, q);
            Term rest = ((ListTerm) t).cdr().dereference();
            for (; rest instanceof ListTerm; rest = ((ListTerm) rest).cdr().dereference()) {
                sb.append(',');
                write(sb, ((ListTerm) rest).car(), 999, q);
            }
            // Any tail other than the atom [] (an unbound variable or any other term) is printed
            // after '|'.
            if (!"[]".equals(rest instanceof SymbolTerm ? ((SymbolTerm) rest).name() : null)) {
                sb.append('|');
                write(sb, rest, 999, q);
            }
            sb.append(']');
        } else if (t instanceof StructureTerm) {
            writeStructure(sb, (StructureTerm) t, max, q);
        } else {
            sb.append(t.getClass().getSimpleName());
        }
    }

    private static void writeStructure(StringBuilder sb, StructureTerm s, int max, boolean q) {
        SymbolTerm f = s.functor();
        Term[] args = s.args();
        String n = f.name();
        // '$VAR'(N) prints as a letter and then a count: 0 gives A, and 27 gives B1 (27 % 26 = 1,
        // 27 / 26 = 1).
        if (f == VAR && args[0].dereference() instanceof IntegerTerm) {
            int i = ((IntegerTerm) args[0].dereference()).intValue();
            sb.append((char) ('A' + i % 26));
            if (i >= 26) {
                sb.append(i / 26);
            }
            return;
        }
        if (f == CURLY) {
            sb.append('{');
            write(sb, args[0], 1200, q);
            sb.append('}');
            return;
        }
        // Only two-argument terms are looked up as infix and one-argument terms as prefix;
        // everything else prints in f(args) form.
        int[] op = args.length == 2 ? infix.get(n) : args.length == 1 ? prefix.get(n) : null;
        if (op == null) {
            sb.append(q ? quote(n) : n).append('(');
            for (int i = 0; i < args.length; i++) {
                sb.append(i > 0 ? "," : "");
                write(sb, args[i], 999, q);
            }
            sb.append(')');
            return;
        }
        boolean paren = op[0] > max;
        // The comma stays bare even when quoting, so conjunctions print as a,b rather than a','b.
        String name = q && !n.equals(",") ? quote(n) : n;
        boolean alpha = Character.isLetter(n.charAt(0));
        sb.append(paren ? "(" : "");
        if (args.length == 2) {
            write(sb, args[0], op[1], q);
            // If the left operand ended in a symbol character and the operator starts with one, a
            // space keeps them from reading as one token, as in "= /2".
            boolean joins = SYMBOLS.indexOf(n.charAt(0)) >= 0 && SYMBOLS.indexOf(sb.charAt(sb.length() - 1)) >= 0;
            sb.append(alpha ? " " + name + " " : joins ? " " + name : name);
            int at = sb.length();
            write(sb, args[1], op[2], q);
            boolean symbolic = SYMBOLS.indexOf(n.charAt(n.length() - 1)) >= 0;
            // The same check on the right side looks at the first character written for the right
            // operand, giving "a= -1" rather than "a=-1".
            if (symbolic && at < sb.length() && SYMBOLS.indexOf(sb.charAt(at)) >= 0) {
                sb.insert(at, ' ');
            }
        } else {
            sb.append(name);
            int at = sb.length();
            write(sb, args[0], op[2], q);
            char c = at < sb.length() ? sb.charAt(at) : ' ';
            // A prefix operator is set apart from its operand when it is alphabetic, or when the
            // operand begins with a digit, a symbol or '('. This keeps "- 1" distinct from the
            // number -1 and "- (x)" distinct from a call of '-'.
            if (alpha || Character.isDigit(c) || SYMBOLS.indexOf(c) >= 0 || c == '(') {
                sb.insert(at, ' ');
            }
        }
        sb.append(paren ? ")" : "");
    }

    private static final String SYMBOLS = "+-*/\\^<>=~:.?@#&$";

    /** The atom as writeq writes it: quoted unless it is a plain name, all symbols, or a solo atom. */
    static String quote(String n) {
        // These four solo atoms are always written as they stand.
        if (n.equals("[]") || n.equals("!") || n.equals(";") || n.equals("{}")) {
            return n;
        }
        // A plain name starts with a lowercase letter and continues with letters, digits or
        // underscores.
        boolean plain = !n.isEmpty() && Character.isLowerCase(n.charAt(0));
        for (int i = 0; plain && i < n.length(); i++) {
            char c = n.charAt(i);
            plain = Character.isLetterOrDigit(c) || c == '_';
        }
        // A lone "." is not counted as all symbols, so it is written quoted, which is why functor
        // of [x] shows as '.'.
        boolean symbols = !n.isEmpty() && !n.equals(".");
        for (int i = 0; symbols && i < n.length(); i++) {
            symbols = SYMBOLS.indexOf(n.charAt(i)) >= 0;
        }
        if (plain || symbols) {
            return n;
        }
        StringBuilder sb = new StringBuilder("'");
        for (char c : n.toCharArray()) {
            // Inside quotes, a quote, a backslash or a newline is escaped: it's becomes 'it\'s'.
            sb.append(c == '\'' ? "\\'" : c == '\\' ? "\\\\" : c == '\n' ? "\\n" : String.valueOf(c));
        }
        return sb.append('\'').toString();
    }
}
