// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.AudioTrackType (not served): what an audio
// track is. The extraction reads it as an int (0: unknown), so the types are int constants here.
package org.schabi.newpipe.extractor.stream;

public final class AudioTrackType {
    public static final int ORIGINAL = 1;
    public static final int DUBBED = 2;
    public static final int DESCRIPTIVE = 3;
    public static final int SECONDARY = 4;

    private AudioTrackType() {
    }

    /** The type a site's audio track name says ("original", "dubbed", "descriptive", ...), or 0. */
    public static int fromName(String name) {
        if (name == null) {
            return 0;
        }
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        if (lower.contains("original")) {
            return ORIGINAL;
        }
        if (lower.contains("descriptive")) {
            return DESCRIPTIVE;
        }
        if (lower.contains("dubbed")) {
            return DUBBED;
        }
        if (lower.contains("secondary")) {
            return SECONDARY;
        }
        return 0;
    }
}
