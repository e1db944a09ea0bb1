/*
 * Tests the pl2am code-generation helpers by calling each one by name on hand-built terms. Most
 * helpers take an output list and its tail as a difference list, and the tests close it with [].
 * The helpers a, s, list and n build atoms, structures whose arity is the argument count, lists
 * and integers. var makes a fresh variable for the engine, so its binding can be read with
 * dereference.
 */
package com.googlecode.valnovik.compiler.pl2am;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.valnovik.lang.IntegerTerm;
import com.googlecode.valnovik.lang.ListTerm;
import com.googlecode.valnovik.lang.Prolog;
import com.googlecode.valnovik.lang.StreamTerm;
import com.googlecode.valnovik.lang.StructureTerm;
import com.googlecode.valnovik.lang.SymbolTerm;
import com.googlecode.valnovik.lang.Term;
import com.googlecode.valnovik.lang.VariableTerm;
import java.io.StringWriter;
import org.junit.jupiter.api.Test;

class CodeGenTest {
	static final String PKG = "com.googlecode.valnovik.compiler.pl2am";
	final Prolog engine = new Prolog();

	static Term a(String name) {
		return SymbolTerm.intern(name);
	}

	static Term s(String name, Term... args) {
		return new StructureTerm(SymbolTerm.intern(name, args.length), args);
	}

	static Term list(Term... items) {
		Term l = a("[]");
		for (int i = items.length - 1; i >= 0; i--)
			l = new ListTerm(items[i], l);
		return l;
	}

	static Term n(int i) {
		return new IntegerTerm(i);
	}

	VariableTerm var() {
		return new VariableTerm(engine);
	}

	@Test
	void genHashFillsTheNewHashWithEachKey() {
		// A table of key:label pairs that the switch refers to.
		Term table = list(s(":", a("a"), a("l1")), s(":", a("b"), a("l2")));
		Term in = list(s("switch_on_hash", a("h"), n(2), a("fail"), table));
		Term out = var();
		// Passing [] as the tail closes the difference list that starts at out.
		assertTrue(engine.once(PKG, "gen_hash", in, out, a("[]")));
		// new_hash for h with size 2 comes first, then one put_hash for each table pair, in table
		// order.
		assertEquals(list(s("new_hash", a("h"), n(2)),
				s("put_hash", a("a"), a("l1"), a("h")),
				s("put_hash", a("b"), a("l2"), a("h"))), out.dereference());
	}

	@Test
	void genImportpkgOnStarAndNamedPairs() {
		Term in = list(s(",", a("p"), a("*")), s(",", a("q"), a("r")));
		Term out = var();
		assertTrue(engine.once(PKG, "gen_importpkg", in, out, a("[]")));
		assertEquals(list(s("import_package", a("p")), s("import_package", a("q"), a("r"))),
				out.dereference());
	}

	@Test
	void genDeclPredVarsOnVarsAndOnNone() {
		Term out = var();
		assertTrue(engine.once(PKG, "gen_decl_pred_vars", list(a("x")), out, a("[]")));
		assertEquals(list(s("decl_pred_vars", list(a("x")))), out.dereference());
		Term tail = var();
		// With no variables, no instruction is emitted and the tail is unified straight with [].
		assertTrue(engine.once(PKG, "gen_decl_pred_vars", a("[]"), tail, a("[]")));
		assertEquals(a("[]"), tail.dereference());
	}

	@Test
	void genGetVarOnVoidAndOnAnyOther() {
		Term out = var();
		// A void variable produces nothing.
		assertTrue(engine.once(PKG, "gen_get_var", a("void"), var(), s("a", n(1)), out, a("[]")));
		assertEquals(a("[]"), out.dereference());
		// out is already bound by the previous call, so it is reassigned to a fresh variable
		// before it is reused.
		assertTrue(engine.once(PKG, "gen_get_var", a("x"), var(), s("a", n(1)), out = var(), a("[]")));
		assertEquals(list(s("get", a("x"), s("a", n(1)))), out.dereference());
	}

	@Test
	void freeXRegGivesHighestArgumentRegisterPlusOne() {
		// The highest argument register here is a(4), from the put, so the result is 4 + 1 = 5.
		// y(9) is not an a register and does not count, and the atom other is passed over.
		Term items = list(s("get", a("x"), s("a", n(2))), s("put", a("y"), s("a", n(4))),
				s("get", a("z"), s("y", n(9))), a("other"));
		Term r = var();
		assertTrue(engine.once(PKG, "free_x_reg", items, n(1), r));
		assertEquals(n(5), r.dereference());
	}

	@Test
	void writeAsmWritesEachItemOfAList() {
		StringWriter w = new StringWriter();
		Term x = var();
		Term instrs = list(s("begin_predicate", a("p"), s("/", a("foo"), n(2))),
				s("comment", s("foo", x, var(), x)),
				s("execute", s("bar", a("A b"))));
		// The stream is the first argument of write_asm and the list is the second.
		assertTrue(engine.once(PKG, "write_asm", new StreamTerm(w), instrs));
		// begin_predicate is written flush left and every other item is indented eight spaces.
		// Variables are named A, B in order, so the shared x appears twice as A. The atom 'A b' is
		// quoted.
		assertEquals("begin_predicate(p,foo/2).\n"
				+ "        comment(foo(A,B,A)).\n"
				+ "        execute(bar('A b')).\n", w.toString());
		// Naming the variables for output leaves x unbound afterwards.
		assertTrue(x.dereference() instanceof VariableTerm);
	}
}
