/*
 * Packs a pointer id, a validity bit and two coordinates into one long, and reads them back. Bit 0
 * is always set by pack and is tested by isValid. The id is limited to 31 bits. Each coordinate is
 * a float converted to int and then to short, so fractions are lost and values outside the short
 * range wrap around.
 */
package unnamed;

public final class PackedPointerData {
    public final long packedValue;

    public PackedPointerData(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final PackedPointerData box(long packedValue) {
        return new PackedPointerData(packedValue);
    }

    /**
     * Бит 0 — флаг, биты 1–31 — идентификатор, старшие 32 бита — две координаты,
     * усечённые до short.
     */
    public static long pack(long id, long position) {
        // The x coordinate comes from the high 32 bits of position, read as float bits. A value of
        // 70000 saturates to int 70000 and then wraps to short 4464.
        short x = (short) (int) Float.intBitsToFloat((int) (position >> 32));
        // For example, id 5 with x 3.7 and y -2.0 gives coords 0x0003FFFE and low bits (5 << 1) |
        // 1 = 11, so the packed value is 0x0003FFFE0000000B.
        return (id & 0x7fffffffL) << 1 | 1L
                | (long) ((short) (int) Float.intBitsToFloat((int) (position & 0xffffffffL)) & 0xffff | x << 16) << 32;
    }

    public static final boolean isValid(long packedValue) {
        return (packedValue & 1L) != 0L;
    }

    public static final long position(long packedValue) {
        int coords = (int) (packedValue >>> 32);
        // The shorts are widened back to floats. In the example above, position returns the float
        // bits of 3.0 and -2.0, so the .7 is lost.
        long x = Float.floatToRawIntBits((short) (coords >>> 16));
        return Float.floatToRawIntBits((short) (coords & 0xffff)) & 0xffffffffL | x << 32;
    }

    public static final long id(long packedValue) {
        // The flag bit is shifted out, and the mask limits the id to 31 bits. For 0x...0B the
        // result is 5.
        return packedValue >> 1 & 0x7fffffffL;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedPointerData) && this.packedValue == ((PackedPointerData) obj).packedValue;
    }

    public final long unbox() {
        return packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerEventData(packedValue=");
        sb.append(this.packedValue);
        sb.append(')');
        return sb.toString();
    }
}
