/*
 * Serves three uses chosen by the constructor and recorded in a. The no-argument form is a bit
 * set: bits 0 to 63 live in b and higher bits in a chain of iw objects in c. The long and df2
 * forms accumulate a packed float pair in b for e, with an optional df2 orientation in c. The ds2
 * form keeps it in c with b set to 262144. toString prints binary only for the bit-set form.
 */
package unnamed;

public final class iw {
    public long b;
    public Object c;
    public byte a;

    public iw() {
        this.a = (byte) 0;
        this.b = 0L;
    }

    public iw(df2 df2Var) {
        this(0L, df2Var);
    }

    // Adds j to the accumulated offset; returns what lies beyond the threshold f,
    // or 9205357640488583168L (NaN, NaN) while the threshold is not reached.
    public static long e(iw iwVar, long j, float f) {
        long total = kb2.e(iwVar.b, j);
        iwVar.b = total;
        float distance;
        if ((df2) iwVar.c == null) {
            // Without an orientation the kb2.c value of the whole vector is measured; with one,
            // only the absolute component along it.
            distance = kb2.c(total);
        } else {
            distance = Math.abs(iwVar.g(total));
        }
        if (distance > 0.0f && distance >= f) {
            df2 orientation = (df2) iwVar.c;
            long accumulated = iwVar.b;
            if (orientation == null) {
                float length = kb2.c(accumulated);
                float unitX = Float.intBitsToFloat((int) (accumulated >> 32)) / length;
                float unitY = Float.intBitsToFloat((int) (accumulated & 4294967295L)) / length;
                long threshold = kb2.f((long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 4294967295L, f);
                return kb2.d(iwVar.b, threshold);
            }
            // Horizontal with total (30, 5) and f = 18: main = 30 - 18 = 12 and cross = 5, giving
            // (12, 5). Vertical with (5, -30): main = -30 + 18 = -12, giving (5, -12).
            float main = iwVar.g(accumulated) - Math.signum(iwVar.g(iwVar.b)) * f;
            long current = iwVar.b;
            df2 horizontal = df2.Horizontal;
            float cross = Float.intBitsToFloat((int) ((df2) iwVar.c == horizontal ? current & 4294967295L : current >> 32));
            if ((df2) iwVar.c == horizontal) {
                return (long) Float.floatToRawIntBits(main) << 32 | Float.floatToRawIntBits(cross) & 4294967295L;
            }
            return (long) Float.floatToRawIntBits(cross) << 32 | Float.floatToRawIntBits(main) & 4294967295L;
        }
        return 9205357640488583168L;
    }

    public static void k(iw iwVar) {
        iwVar.b = 0L;
    }

    public final float g(long vector) {
        // Horizontal reads the high 32 bits; any other value, including null, reads the low 32.
        return Float.intBitsToFloat((int) ((df2) this.c == df2.Horizontal ? vector >> 32 : vector & 4294967295L));
    }

    // Bits from 64 on live in the chained iw kept in c.
    public final void c() {
        // d and h call this too, so even reading a bit at 64 or above creates the chain.
        if (((iw) this.c) == null) {
            this.c = new iw();
        }
    }

    public final boolean d(int i) {
        if (i >= 64) {
            c();
            return ((iw) this.c).d(i - 64);
        }
        return (this.b & (1L << i)) != 0L;
    }

    public final void f(int i, boolean z) {
        if (i >= 64) {
            c();
            ((iw) this.c).f(i - 64, z);
            return;
        }
        long j = this.b;
        boolean z2 = (Long.MIN_VALUE & j) != 0L;
        long j2 = (1L << i) - 1L;
        // Inserts at i: the bits from i upward move up one, and the old bit 63, saved in z2,
        // becomes bit 0 of the chain. Example: b = 0b101 with f(1, true) gives 0b1001, then
        // setting bit 1 gives 0b1011.
        this.b = ((j & (~j2)) << 1) | (j & j2);
        if (z) {
            l(i);
        } else {
            a(i);
        }
        if (z2 || ((iw) this.c) != null) {
            c();
            ((iw) this.c).f(0, z2);
        }
    }

    public final boolean h(int i) {
        if (i >= 64) {
            c();
            return ((iw) this.c).h(i - 64);
        }
        long j = 1L << i;
        long j2 = this.b;
        boolean z = (j2 & j) != 0L;
        long j3 = j2 & (~j);
        this.b = j3;
        long j4 = j - 1L;
        long low = j3 & j4;
        this.b = low;
        // Bit 0 of the upper part is always clear here, so the rotate acts as an unsigned shift
        // down by one. Example: b = 0b1011 with h(1) returns true and leaves 0b101; the chain's
        // bit 0 then fills bit 63.
        this.b = low | Long.rotateRight((~j4) & j3, 1);
        iw extendedState = (iw) this.c;
        if (extendedState != null) {
            if (extendedState.d(0)) {
                l(63);
            }
            ((iw) this.c).h(0);
        }
        return z;
    }

    public final void j(long j) {
        this.b = j;
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                if (((iw) this.c) == null) {
                    return Long.toBinaryString(this.b);
                }
                return ((iw) this.c).toString() + "xx" + Long.toBinaryString(this.b);
            default:
                return super.toString();
        }
    }

    public iw(ds2 ds2Var) {
        this.a = (byte) 1;
        this.c = ds2Var;
        this.b = 262144L;
    }

    public iw(long j, df2 df2Var) {
        this.a = (byte) 2;
        this.c = df2Var;
        this.b = j;
    }

    public final int b(int i) {
        iw extendedState = (iw) this.c;
        if (extendedState == null) {
            long j = this.b;
            if (i >= 64) {
                return Long.bitCount(j);
            }
            // Counts the set bits below i; with no chain, any i of 64 or more counts all of b.
            // Example: b = 0b1011 gives b(2) = 2.
            return Long.bitCount(j & ((1L << i) - 1L));
        } else if (i < 64) {
            return Long.bitCount(this.b & ((1L << i) - 1L));
        } else {
            return Long.bitCount(this.b) + extendedState.b(i - 64);
        }
    }

    public final void a(int i) {
        if (i >= 64) {
            iw extendedState = (iw) this.c;
            if (extendedState != null) {
                // Clearing a bit at 64 or above does nothing when there is no chain, and does not
                // create one.
                extendedState.a(i - 64);
            }
            return;
        }
        this.b &= ~(1L << i);
    }

    public final void i() {
        this.b = 0L;
        iw extendedState = (iw) this.c;
        if (extendedState != null) {
            extendedState.i();
        }
    }

    public final void l(int i) {
        if (i >= 64) {
            c();
            ((iw) this.c).l(i - 64);
            return;
        }
        this.b |= 1L << i;
    }

    public final void m(df2 orientation) {
        this.c = orientation;
    }
}
