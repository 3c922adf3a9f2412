/*
 * Applies an int callback to one half of a PackedSize's packed long and returns the result as a
 * PackedIntPair with the other half zero: kinds 0 and 2 map the high 32 bits, and every other kind
 * maps the low 32 bits.
 */
package unnamed;

public final class PackedOffsetMapper extends TwoArgFunction implements Callback {

    public final byte kind;

    public final Callback source;

    public PackedOffsetMapper(Callback source, byte kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Callback src = this.source;
        switch (kind) {
            case 0: {
                {
                    // For example, packed 0x0000000500000007 passes 5 to the callback; a result of
                    // 9 becomes 9 << 32, so the low half is 0.
                    int x = ((Number) src.invoke((int) (((PackedSize) p0).packed >> 32))).intValue();
                    return new PackedIntPair((long) x << 32);
                }
            }
            case 1: {
                {
                    int y = (int) (((PackedSize) p0).packed & 4294967295L);
                    int result = ((Number) src.invoke(y)).intValue();
                    // Masking keeps a negative result inside the low half: -1 becomes
                    // 0x00000000FFFFFFFF rather than all ones.
                    return new PackedIntPair((long) result & 4294967295L);
                }
            }
            case 2: {
                {
                    int x = ((Number) src.invoke((int) (((PackedSize) p0).packed >> 32))).intValue();
                    return new PackedIntPair((long) x << 32);
                }
            }
            default: {
                {
                    int y = (int) (((PackedSize) p0).packed & 4294967295L);
                    int result = ((Number) src.invoke(y)).intValue();
                    return new PackedIntPair((long) result & 4294967295L);
                }
            }
        }
    }
}
