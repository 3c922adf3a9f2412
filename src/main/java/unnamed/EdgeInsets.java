/*
 * Immutable int insets for four sides, with value equality and conversion to and from
 * android.graphics.Insets. create maps all-zero input to the shared ZERO instance, so max and
 * fromInsets reuse it instead of allocating.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side independently; for example, (10,0,5,0) and (4,8,5,2)
     * give (10,8,5,2).
     */
    public static EdgeInsets max(EdgeInsets edgeInsets, EdgeInsets edgeInsets2) {
        return create(Math.max(edgeInsets.left, edgeInsets2.left), Math.max(edgeInsets.top, edgeInsets2.top), Math.max(edgeInsets.right, edgeInsets2.right), Math.max(edgeInsets.bottom, edgeInsets2.bottom));
    }

    /**
     * The public constructor can still make a separate all-zero instance, so compare with equals
     * rather than relying on identity with ZERO.
     */
    public static EdgeInsets create(int a, int b, int c, int d) {
        if (a == 0 && b == 0 && c == 0 && d == 0) {
            return ZERO;
        }
        return new EdgeInsets(a, b, c, d);
    }

    public static EdgeInsets fromInsets(Insets g) {
        return create(g.left, g.top, g.right, g.bottom);
    }

    public final Insets toInsets() {
        int i = this.right;
        int i2 = this.bottom;
        // Passes the sides to s50.g in left, top, right, bottom order.
        return s50.g(this.left, this.top, i, i2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        return this.bottom == edgeInsets.bottom && this.left == edgeInsets.left && this.right == edgeInsets.right && this.top == edgeInsets.top;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the sides with multiplier 31 in left, top, right, bottom order; for example,
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
    }
}
