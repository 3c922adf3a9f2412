// Stands in for the unserved androidx.tvprovider library (called members only): CollectionUtils.concatAll, which
// WatchNextProgram uses to put its own columns after its base's.
package androidx.tvprovider.media.tv;

import java.util.Arrays;

public class CollectionUtils {
    /** One array of first's elements followed by those of each of rest, in order. */
    @SafeVarargs
    public static <T> T[] concatAll(T[] first, T[]... rest) {
        int length = first.length;
        for (T[] more : rest) {
            length += more.length;
        }
        T[] all = Arrays.copyOf(first, length);
        int at = first.length;
        for (T[] more : rest) {
            System.arraycopy(more, 0, all, at, more.length);
            at += more.length;
        }
        return all;
    }
}
