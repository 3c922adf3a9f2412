/*
 * Serializable holder of three nullable values with value equality.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TripleValue implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleValue(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Components are compared in order with null-aware equality, so two triples of nulls are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleValue)) {
            return false;
        }
        TripleValue tripleValue = (TripleValue) obj;
        if (!Intrinsics.areEqual(this.first, tripleValue.first) || !Intrinsics.areEqual(this.second, tripleValue.second) || !Intrinsics.areEqual(this.third, tripleValue.third)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is (h1*31 + h2)*31 + h3, with 0 for a null component. Example: Integers 1, 2, 3 give
     * (31+2)*31+3 = 1026, and three nulls give 0.
     */
    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int iHashCode2 = (iHashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        if (obj3 != null) {
            i = obj3.hashCode();
        }
        return iHashCode2 + i;
    }

    /**
     * Prints the components as "(a, b, c)", showing a null component as "null".
     */
    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
