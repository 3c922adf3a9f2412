package unnamed;

public final class SentinelConstants {
    /**
     * A single shared ComposeHelpers instance, built from the byte 21.
     */
    public static final ComposeHelpers sentinelByte;

    static {
        sentinelByte = new ComposeHelpers((byte) 21);
    }
}
