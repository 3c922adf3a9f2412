package unnamed;

import java.util.Comparator;

import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.AudioTrackType;
import org.schabi.newpipe.extractor.stream.VideoStream;

/**
 * The trailer extraction's stream orderings, each a step on the one before (the largest wins). Kind 5: audio in the
 * preferences' language first (previous is the StallTracker); 6: then original tracks; 7: then the higher average
 * bitrate; 8: video, then the higher bitrate. Written from its callers.
 */
public final class ComparatorStep implements Comparator<Object> {
    public final Object previous;
    public final byte kind;

    public ComparatorStep(Object previous, byte kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 5) {
            String language = ((StallTracker) previous).locale;
            return Boolean.compare(speaks((AudioStream) a, language), speaks((AudioStream) b, language));
        }
        int order = ((Comparator<Object>) previous).compare(a, b);
        if (order != 0) {
            return order;
        }
        switch (kind) {
            case 6:
                return Boolean.compare(((AudioStream) a).audioTrackType == AudioTrackType.ORIGINAL,
                        ((AudioStream) b).audioTrackType == AudioTrackType.ORIGINAL);
            case 7:
                return Integer.compare(((AudioStream) a).averageBitrate, ((AudioStream) b).averageBitrate);
            default:
                return Integer.compare(((VideoStream) a).bitrate, ((VideoStream) b).bitrate);
        }
    }

    private static boolean speaks(AudioStream stream, String language) {
        return stream.audioLocale != null && stream.audioLocale.getLanguage().equals(language);
    }
}
