package unnamed;

import java.util.Comparator;

import org.schabi.newpipe.extractor.stream.VideoStream;

/** Kind 11: video streams by height (the trailer extraction picks the largest). Written from its caller. */
public final class FileComparator implements Comparator<Object> {
    public final byte kind;

    public FileComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((VideoStream) a).height, ((VideoStream) b).height);
    }
}
