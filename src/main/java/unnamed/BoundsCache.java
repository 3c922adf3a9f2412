package unnamed;

/** A process-wide cache object, made on first use by ProfileUtils.getBoundsCache. */
public final class BoundsCache {
    public static BoundsCache instance;
}
