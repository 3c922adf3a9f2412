package unnamed;

public final class SentinelConstants {
    /**
     * The Composer's shared marker for an empty remembered slot.
     */
    public static final Object sentinelByte;

    static {
        sentinelByte = androidx.compose.runtime.Composer.Companion.getEmpty();
    }
}
