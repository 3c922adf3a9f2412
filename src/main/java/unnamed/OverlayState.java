package unnamed;

/**
 * The on/off state an overlay shows as an icon in a dark circle (LambdaDispatcher kind 7): the
 * active icon while active, the inactive one otherwise.
 */
public final class OverlayState {
    public final boolean active;
    // When the state was set (Strings.drawTimeRemainingLabel keys its show-and-hide effect on it).
    public final long timeMs;

    public OverlayState(boolean active) {
        this(active, System.currentTimeMillis());
    }

    public OverlayState(boolean active, long timeMs) {
        this.active = active;
        this.timeMs = timeMs;
    }
}
