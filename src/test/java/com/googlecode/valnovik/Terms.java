/*
 * Turns Prolog source text into terms for tests, using a regular-expression tokenizer and an
 * operator-precedence parser. parse splits the text into tokens tagged with their group number and
 * whether whitespace came before them. parse(max) then reads a primary and folds in infix
 * operators whose priority fits under max. Named variables live in one map per Terms object, so X
 * in two separate parse calls is the same VariableTerm, which tests read back through var. The
 * token list and position are instance fields, so one object handles one parse at a time.
 */
package com.googlecode.valnovik;

import com.googlecode.valnovik.lang.DoubleTerm;
import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test-only reader of Prolog terms in standard syntax (no final period). Variables of the same
 * name share one VariableTerm across every parse of one Terms object; var(name) gives it.
 */
public final class Terms {
    /**
     * Groups: 1 number, 2 variable name, 3 lowercase name, 4 quoted atom body, 5 run of symbol
     * characters, 6 any other single character such as a bracket or a comma.
     */
    private static final Pattern TOKEN = Pattern.compile(
        "\\s*(?:(\\d+\\.\\d+|\\d+)|([A-Z_]\\w*)|([a-z]\\w*)|'((?:[^'\\\\]|\\\\.)*)'|([-+*/\\\\^<>=~:.?@#&$]+)|(.))");
    private static final Map<String, int[]> INFIX = new HashMap<>();
    private static final Map<String, Integer> PREFIX = new HashMap<>();

    static {
        String[] infix = {"1200 xfx :- -->", "1100 xfy ; |", "1050 xfy ->", "1000 xfy ,",
            "700 xfx = \\= == \\== @< @> @=< @>= =.. is =:= =\\= < > =< >=", "600 xfy :",
            "500 yfx + - /\\ \\/ xor", "400 yfx * / // rem mod << >>", "200 xfx **", "200 xfy ^"};
        for (String line : infix) {
            String[] w = line.split(" ");
            int p = Integer.parseInt(w[0]);
            for (int i = 2; i < w.length; i++) {
                // The same bound rule as the writer: xfy at 1000 for ',' gives {1000, 999, 1000}.
                INFIX.put(w[i], new int[] {p, w[1].startsWith("y") ? p : p - 1, w[1].endsWith("y") ? p : p - 1});
            }
        }
        PREFIX.put(":-", 1200);
        PREFIX.put("\\+", 900);
        PREFIX.put("-", 200);
        PREFIX.put("+", 200);
        PREFIX.put("\\", 200);
        // These directive words are prefix operators at 1150 only in this reader; the writer has
        // no entry for them.
        for (String d : new String[] {"dynamic", "meta_predicate", "public", "package", "import", "mode"}) {
            PREFIX.put(d, 1150);
        }
    }

    private final Prolog engine;
    private final Map<String, Term> vars = new HashMap<>();
    private List<String[]> toks;
    private int pos;

    public Terms(Prolog engine) {
        this.engine = engine;
    }

    public Term var(String name) {
        return vars.get(name);
    }

    public Term parse(String text) {
        toks = new ArrayList<>();
        Matcher m = TOKEN.matcher(text.strip());
        while (m.find()) {
            // Whether whitespace came before the token lets the reader tell f(x) from f (x), and
            // -1 from - 1.
            boolean space = m.group().length() > m.group().stripLeading().length();
            for (int g = 1; g <= 6; g++) {
                if (m.group(g) != null) {
                    toks.add(new String[] {String.valueOf(g), m.group(g), space ? " " : ""});
                }
            }
        }
        pos = 0;
        Term t = parse(1200);
        // Leftover tokens are rejected rather than ignored, so "a b" throws.
        if (pos != toks.size()) {
            throw new IllegalArgumentException("unread text after " + t + " in " + text);
        }
        return t;
    }

    private String[] peek() {
        // Past the end it returns a token of type "0" with empty text, which matches no operator
        // or bracket, so the loops that peek end.
        return pos < toks.size() ? toks.get(pos) : new String[] {"0", "", ""};
    }

    private String next() {
        return toks.get(pos++)[1];
    }

    private void expect(String s) {
        if (!next().equals(s)) {
            throw new IllegalArgumentException("expected " + s + " at token " + pos);
        }
    }

    /**
     * Lowercase, quoted and symbol tokens can name operators; ',', '|', '!' and ';' arrive as
     * group 6 and are accepted by their text.
     */
    private boolean isName(String[] t) {
        return t[0].equals("3") || t[0].equals("4") || t[0].equals("5") || t[1].equals(",") || t[1].equals("|")
            || t[1].equals("!") || t[1].equals(";");
    }

    private Term parse(int max) {
        int[] leftPrec = {0};
        Term left = primary(max, leftPrec);
        while (true) {
            String[] t = peek();
            int[] op = isName(t) ? INFIX.get(t[1]) : null;
            // Stops when there is no operator, when its priority exceeds max, or when the left
            // term's priority is above the operator's left bound.
            if (op == null || op[0] > max || leftPrec[0] > op[1]) {
                return left;
            }
            // '|' used as an infix operator is read as ';'.
            String name = next().equals("|") ? ";" : t[1];
            // The right operand is parsed at the operator's right bound: for yfx '-' that is 499,
            // so "a-b-c" groups as (a-b)-c.
            Term right = parse(op[2]);
            left = new StructureTerm(SymbolTerm.intern(name, 2), new Term[] {left, right});
            // Remembering this priority lets xfx stop: in "a = b = c" the second '=' sees 700 >
            // 699 and is left unread, so parse rejects the text.
            leftPrec[0] = op[0];
        }
    }

    private Term primary(int max, int[] leftPrec) {
        String[] t = peek();
        String s = next();
        switch (t[0]) {
        case "1":
            return s.contains(".") ? new DoubleTerm(Double.parseDouble(s)) : new IntegerTerm(Integer.parseInt(s));
        case "2":
            // "_" always gives a fresh variable; other names reuse the map entry.
            return s.equals("_") ? new VariableTerm(engine) : vars.computeIfAbsent(s, k -> new VariableTerm(engine));
        default:
        }
        if (s.equals("(")) {
            // Parentheses reset the bound to 1200 and leave leftPrec at 0, so "(a :- b)" can stand
            // as an argument.
            Term in = parse(1200);
            expect(")");
            return in;
        }
        if (s.equals("[")) {
            if (peek()[1].equals("]")) {
                next();
                return SymbolTerm.intern("[]");
            }
            List<Term> items = new ArrayList<>();
            items.add(parse(999));
            while (peek()[1].equals(",")) {
                next();
                items.add(parse(999));
            }
            Term tail = SymbolTerm.intern("[]");
            if (peek()[1].equals("|")) {
                next();
                tail = parse(999);
            }
            expect("]");
            // Cells are built from the end so the last item holds the tail: [a,b|T] becomes
            // ListTerm(a, ListTerm(b, T)).
            for (int i = items.size() - 1; i >= 0; i--) {
                tail = new ListTerm(items.get(i), tail);
            }
            return tail;
        }
        if (s.equals("{")) {
            if (peek()[1].equals("}")) {
                next();
                return SymbolTerm.intern("{}");
            }
            Term in = parse(1200);
            expect("}");
            return new StructureTerm(SymbolTerm.intern("{}", 1), new Term[] {in});
        }
        if (t[0].equals("4")) {
            // Drops the backslash before each escaped character of a quoted atom, so 'it\'s' reads
            // as it's; a quoted name is also never taken as a prefix operator below.
            s = s.replaceAll("\\\\(.)", "$1");
        }
        String[] n = peek();
        // Only a '(' with no space before it starts an argument list.
        if (n[1].equals("(") && n[2].isEmpty()) {
            next();
            List<Term> args = new ArrayList<>();
            do {
                args.add(parse(999));
            } while (next().equals(","));
            pos--;
            expect(")");
            return new StructureTerm(SymbolTerm.intern(s, args.size()), args.toArray(new Term[0]));
        }
        // A '-' glued to a number is a negative literal, so -1 reads as the integer -1 while "- 1"
        // becomes -(1).
        if (s.equals("-") && n[0].equals("1") && n[2].isEmpty()) {
            Term num = primary(max, leftPrec);
            return num instanceof IntegerTerm ? new IntegerTerm(-((IntegerTerm) num).intValue())
                : new DoubleTerm(-((DoubleTerm) num).doubleValue());
        }
        Integer p = PREFIX.get(s);
        // A prefix name at the end, or before a closing bracket, a separator or an infix operator,
        // is an atom, as in "x = \\+".
        boolean operand = pos < toks.size() && !n[1].matches("[)\\],|}]") && !INFIX.containsKey(n[1]);
        if (p != null && operand && !t[0].equals("4")) {
            // Priority is capped at max, so "- a" still parses as a 999 argument; the fy operators
            // listed parse their operand at the same priority, and the fx ones one below.
            int prec = Math.min(p, max);
            Term arg = parse(s.equals("-") || s.equals("+") || s.equals("\\") || s.equals("\\+") ? prec : prec - 1);
            // A following infix operator then checks this prefix term's priority against its own
            // left bound.
            leftPrec[0] = prec;
            return new StructureTerm(SymbolTerm.intern(s, 1), new Term[] {arg});
        }
        return SymbolTerm.intern(s);
    }
}
