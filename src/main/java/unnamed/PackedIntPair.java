/*
 * Packs two signed 32-bit ints into one long, with the first in the high half and the second in
 * the low half. It adds and subtracts them lane by lane, and it prints a value as a pair of ints.
 */
package unnamed;

public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    // Вычитает старшие и младшие 32-битные половины по отдельности.
    public static final long subtract(long first, long second) {
        // Each half wraps on its own and the low result is masked, so no borrow reaches the high
        // half: (1, 0) minus (0, 1) gives high 1 and low -1, which prints as (1, -1).
        return (((long) (((int) (first >> 32)) - ((int) (second >> 32)))) << 32)
                | ((((int) (first & 4294967295L)) - ((int) (second & 4294967295L))) & 4294967295L);
    }

    // Складывает старшие и младшие 32-битные половины по отдельности.
    public static final long add(long first, long second) {
        return (((long) (((int) (first >> 32)) + ((int) (second >> 32)))) << 32)
                | ((((int) (first & 4294967295L)) + ((int) (second & 4294967295L))) & 4294967295L);
    }

    public static String formatPacked(long value) {
        // The int casts restore signed values, so a low half of 0xFFFFFFFF prints as -1.
        return "(" + (int) (value >> 32) + ", " + (int) (value & 4294967295L) + ")";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedIntPair) && this.packedValue == ((PackedIntPair) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
