package unnamed;

import java.util.Comparator;

import org.schabi.newpipe.extractor.stream.VideoStream;

/** The previous ordering, then the video codec's rank in the preferences (VP9 first). Written from its caller. */
public final class TrackComparator implements Comparator<Object> {
    public final Comparator<Object> previous;
    public final StallTracker tracker;

    public TrackComparator(Comparator<Object> previous, StallTracker tracker) {
        this.previous = previous;
        this.tracker = tracker;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = previous.compare(a, b);
        return order != 0 ? order : Integer.compare(tracker.rank(((VideoStream) a).codec), tracker.rank(((VideoStream) b).codec));
    }
}
