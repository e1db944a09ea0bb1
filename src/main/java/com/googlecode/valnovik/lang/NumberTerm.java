/*
 * Arithmetic on integer and float terms. The private helpers share the type, zero and range
 * checks: i demands an integer, nonZero also rejects 0, and integer turns a double result back
 * into an int term or raises an overflow error. add, subtract, multiply, shiftLeft, intPow and the
 * rounding functions compute in double or long first, so integer can detect overflow.
 */
package com.googlecode.valnovik.lang;

import com.googlecode.valnovik.exceptions.BuiltinException;
import com.googlecode.valnovik.exceptions.IllegalTypeException;
import java.util.Map;

/**
 * The number kind that Arithmetic.evaluate returns. Each method is one arithmetic function: on
 * two integers it gives an integer, otherwise a float, unless the function says otherwise.
 */
public abstract class NumberTerm extends Term {
    public abstract double doubleValue();

    private boolean ints(NumberTerm t) {
        return this instanceof IntegerTerm && t instanceof IntegerTerm;
    }

    private int i() {
        if (!(this instanceof IntegerTerm)) {
            throw new IllegalTypeException("integer", this);
        }
        return ((IntegerTerm) this).intValue();
    }

    private int nonZero() {
        int n = i();
        if (n == 0) {
            throw new BuiltinException("evaluation error: zero_divisor");
        }
        return n;
    }

    /**
     * Any value outside int range, or with a fraction, fails the round trip. 2147483647 + 1 gives
     * 2147483648.0, which casts to 2147483647, so int_overflow is raised. NaN and the infinities
     * fail it too.
     */
    private static IntegerTerm integer(double d) {
        if ((int) d != d) {
            throw new BuiltinException("evaluation error: int_overflow");
        }
        return new IntegerTerm((int) d);
    }

    private static DoubleTerm real(double d) {
        return new DoubleTerm(d);
    }

    public NumberTerm add(NumberTerm t) {
        return ints(t) ? integer((double) i() + t.i()) : real(doubleValue() + t.doubleValue());
    }

    public NumberTerm subtract(NumberTerm t) {
        return ints(t) ? integer((double) i() - t.i()) : real(doubleValue() - t.doubleValue());
    }

    public NumberTerm multiply(NumberTerm t) {
        return ints(t) ? integer((double) i() * t.i()) : real(doubleValue() * t.doubleValue());
    }

    public NumberTerm divide(NumberTerm t) {
        // An integer zero divisor raises zero_divisor. Integers that divide exactly stay integers,
        // so 6 / 3 is 2 while 7 / 2 is 3.5. A float zero divisor gives an infinite or NaN float.
        if (ints(t) && t.nonZero() != 0 && i() % t.i() == 0) {
            return new IntegerTerm(i() / t.i());
        }
        return real(doubleValue() / t.doubleValue());
    }

    public NumberTerm intDivide(NumberTerm t) {
        return new IntegerTerm(i() / t.nonZero());
    }

    public NumberTerm mod(NumberTerm t) {
        // floorMod takes the sign of the divisor, unlike rem: -7 mod 2 is 1, while -7 rem 2 is -1.
        return new IntegerTerm(Math.floorMod(i(), t.nonZero()));
    }

    public NumberTerm rem(NumberTerm t) {
        return new IntegerTerm(i() % t.nonZero());
    }

    public NumberTerm and(NumberTerm t) {
        return new IntegerTerm(i() & t.i());
    }

    public NumberTerm or(NumberTerm t) {
        return new IntegerTerm(i() | t.i());
    }

    public NumberTerm xor(NumberTerm t) {
        return new IntegerTerm(i() ^ t.i());
    }

    public NumberTerm shiftLeft(NumberTerm t) {
        // The shift is done in long, so 1 << 31 gives 2147483648 and raises int_overflow.
        return integer((long) i() << Math.min(t.i(), 32));
    }

    public NumberTerm shiftRight(NumberTerm t) {
        // The shift count is capped at 31, so -8 >> 40 gives -1.
        return new IntegerTerm(i() >> Math.min(t.i(), 31));
    }

    public NumberTerm max(NumberTerm t) {
        // Ties keep this, so max(1, 1.0) is the integer 1.
        return arithCompareTo(t) >= 0 ? this : t;
    }

    public NumberTerm min(NumberTerm t) {
        return arithCompareTo(t) <= 0 ? this : t;
    }

    public NumberTerm pow(NumberTerm t) {
        return real(Math.pow(doubleValue(), t.doubleValue()));
    }

    public NumberTerm intPow(NumberTerm t) {
        if (!ints(t)) {
            return pow(t);
        }
        // A negative exponent is allowed only for a base of 1 or -1. The loop multiplies
        // |exponent| times, so (-1) ** -3 is -1 and 2 ** 3 is 8.
        if (t.i() < 0 && Math.abs(i()) != 1) {
            throw new IllegalTypeException("float", this);
        }
        double r = 1;
        for (int n = Math.abs(t.i()); n > 0; n--) {
            r *= i();
        }
        return integer(r);
    }

    public NumberTerm atan2(NumberTerm t) {
        return real(Math.atan2(doubleValue(), t.doubleValue()));
    }

    /**
     * Euclid on absolute values: gcd(12, -18) steps through (12, 18), (18, 12), (12, 6), (6, 0)
     * and gives 6.
     */
    public NumberTerm gcd(NumberTerm t) {
        int a = Math.abs(i());
        int b = Math.abs(t.i());
        while (b != 0) {
            int r = a % b;
            a = b;
            b = r;
        }
        return new IntegerTerm(a);
    }

    public NumberTerm copySign(NumberTerm t) {
        return real(Math.copySign(doubleValue(), t.doubleValue()));
    }

    public NumberTerm negate() {
        return this instanceof IntegerTerm ? new IntegerTerm(-i()) : real(-doubleValue());
    }

    public NumberTerm not() {
        return new IntegerTerm(~i());
    }

    public NumberTerm abs() {
        return this instanceof IntegerTerm ? new IntegerTerm(Math.abs(i())) : real(Math.abs(doubleValue()));
    }

    public NumberTerm signum() {
        return this instanceof IntegerTerm ? new IntegerTerm(Integer.signum(i())) : real(Math.signum(doubleValue()));
    }

    public NumberTerm sqrt() {
        return real(Math.sqrt(doubleValue()));
    }

    public NumberTerm sin() {
        return real(Math.sin(doubleValue()));
    }

    public NumberTerm cos() {
        return real(Math.cos(doubleValue()));
    }

    public NumberTerm tan() {
        return real(Math.tan(doubleValue()));
    }

    public NumberTerm asin() {
        return real(Math.asin(doubleValue()));
    }

    public NumberTerm acos() {
        return real(Math.acos(doubleValue()));
    }

    public NumberTerm atan() {
        return real(Math.atan(doubleValue()));
    }

    public NumberTerm exp() {
        return real(Math.exp(doubleValue()));
    }

    public NumberTerm log() {
        return real(Math.log(doubleValue()));
    }

    public NumberTerm log2() {
        return real(Math.log(doubleValue()) / Math.log(2));
    }

    public NumberTerm toFloat() {
        return real(doubleValue());
    }

    public NumberTerm toInteger() {
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
        return this instanceof IntegerTerm ? this : integer(Math.round(doubleValue()));
    }

    public NumberTerm floatIntegerPart() {
        // The % keeps the sign of the value, so -2.5 splits into -2.0 and -0.5.
        return real(doubleValue() - doubleValue() % 1);
    }

    public NumberTerm floatFractionalPart() {
        return real(doubleValue() % 1);
    }

    public NumberTerm truncate() {
        return integer((long) doubleValue());
    }

    public NumberTerm round() {
        return integer(Math.round(doubleValue()));
    }

    public NumberTerm ceil() {
        return integer(Math.ceil(doubleValue()));
    }

    public NumberTerm floor() {
        return integer(Math.floor(doubleValue()));
    }

    /** Numeric comparison: -1, 0 or 1. */
    public int arithCompareTo(NumberTerm t) {
        // The == test makes 0.0 and -0.0 compare equal, which Double.compare alone would not.
        return ints(t) ? Integer.compare(i(), t.i())
            : doubleValue() == t.doubleValue() ? 0 : Double.compare(doubleValue(), t.doubleValue());
    }

    public boolean unify(Term t, Trail trail) {
        t = t.dereference();
        if (t instanceof VariableTerm) {
            ((VariableTerm) t).bind(this, trail);
            return true;
        }
        // equals needs the same class, so the integer 1 does not unify with the float 1.0.
        return equals(t);
    }

    Term copy(Prolog engine, Map<VariableTerm, Term> vars) {
        return this;
    }

    int rank() {
        return 1;
    }

    int compareSameRank(Term t) {
        int d = Double.compare(doubleValue(), ((NumberTerm) t).doubleValue());
        // Equal values of different kinds put the float first, so 1.0 comes before 1. t must be a
        // number term.
        if (d == 0 && getClass() != t.getClass()) {
            return this instanceof DoubleTerm ? -1 : 1;
        }
        return d;
    }
}
