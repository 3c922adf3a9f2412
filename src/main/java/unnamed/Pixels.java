/*
 * Size value holding a pixel count; equality and hash depend on px alone.
 */
package unnamed;

public final class Pixels implements SizeValue {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    /**
     * Fails for zero or negative values. The constructor does not call it, so callers must check
     * before constructing.
     */
    public static void requirePositive(int dpValue) {
        if (!(dpValue > 0)) {
            Check.failArgument("px must be > 0.");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pixels && this.px == ((Pixels)other).px;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public String toString() {
        return "Pixels(px=" + this.px + ")";
    }
}
