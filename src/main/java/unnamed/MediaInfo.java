package unnamed;

/**
 * Read-only access to a media item's duration, scale and configuration.
 */
public interface MediaInfo {
    public abstract long getDuration();
    public abstract float getScale();
    public abstract MediaConfig getConfig();
}
