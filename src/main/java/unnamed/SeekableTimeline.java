/*
 * A timeline that reports its duration, seek points and states by time in microseconds.
 */
package unnamed;

public interface SeekableTimeline {
    boolean isSeekable();

    long getDurationUs();

    ValueConverter getConverter();

    VectorValue getSeekPoint(long timeUs);

    default boolean isPastDuration(long timeUs) {
        // A time equal to the duration already counts as past it.
        return timeUs >= getDurationUs();
    }

    Object getStartState(long timeUs);

    Object getInitialState();
}
