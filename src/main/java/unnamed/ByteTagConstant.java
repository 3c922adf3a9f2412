/*
 * Subclass of ke1 built from a byte, with one shared instance made from 0x0F.
 */
package unnamed;

public final class ByteTagConstant extends ke1 {
    public static final ByteTagConstant DEFAULT_INSTANCE = new ByteTagConstant((byte) 0x0F);

    public ByteTagConstant(byte b) {
        super(b);
    }
}
