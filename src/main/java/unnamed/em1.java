/*
 * Holds four values fixed at construction; getKey returns a and getType returns c, while b and d
 * are reached only as fields.
 */
package unnamed;

public final class em1 implements jn1 {
    public final wy0 a;
    public final kz0 b;
    public final wy0 c;
    public final e20 d;

    public em1(wy0 a, kz0 b, wy0 c, e20 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final wy0 getKey() {
        return a;
    }

    @Override
    public final wy0 getType() {
        return c;
    }
}
