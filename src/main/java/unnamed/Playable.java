/*
 * A playable item: title, live flag, URI, duration and an optional end-of-track hook.
 */
package unnamed;

public interface Playable extends NamedCollection {
    String getTitle();

    boolean isLive();

    String getUri();

    long getDurationMs();

    default void onTrackEnd() {
    }
}
