/*
 * Value class holding five shapes that every constructor call takes from g73.a through g73.e,
 * smallest first. Equality, hashing and text all use the five in that same order.
 */
package unnamed;

public final class ShapeSet {

    public final ez2 extraSmall;

    public final ez2 small;

    public final ez2 medium;

    public final ez2 large;

    public final ez2 extraLarge;

    public ShapeSet() {
        ez2 extraSmall = g73.a;
        ez2 small = g73.b;
        ez2 medium = g73.c;
        ez2 large = g73.d;
        ez2 extraLarge = g73.e;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSet)) {
            return false;
        }
        ShapeSet other = (ShapeSet) obj;
        // Compares pair by pair with nf1.p, so the first mismatch ends the check.
        return nf1.p(this.extraSmall, other.extraSmall) && nf1.p(this.small, other.small) && nf1.p(this.medium, other.medium) && nf1.p(this.large, other.large) && nf1.p(this.extraLarge, other.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31, as (((xs*31+s)*31+m)*31+l)*31+xl, so the position
        // of each shape affects the result.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Shapes(extraSmall=..., small=..., medium=..., large=...,
        // extraLarge=...).
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}
