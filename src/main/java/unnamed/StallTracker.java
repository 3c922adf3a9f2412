package unnamed;

import org.schabi.newpipe.extractor.stream.DeliveryMethod;

/**
 * The trailer extraction's stream preferences (TrailerLoader sets them; LoaderCoroutine label 6 reads them through
 * the ResourceHolder that carries them): whether VP9 can be decoded and is preferred, and the audio language wanted
 * first. Written from its callers.
 */
public final class StallTracker {
    public boolean preferVp9;
    public String locale = "ru";

    /**
     * How much a video codec is wanted; 0 is not at all (the device can't decode it here). VP9 comes first where it
     * can be decoded, then H.264.
     */
    public final int rank(String codec) {
        if (codec == null) {
            return 0;
        }
        if (codec.startsWith("vp9") || codec.startsWith("vp09")) {
            return preferVp9 ? 3 : 0;
        }
        if (codec.startsWith("avc1")) {
            return 2;
        }
        return 0;
    }

    /** A stream the player can open: a URL (not a manifest text) with a known format, as a file or through DASH. */
    public static boolean isPlayable(Descriptor stream) {
        return stream.selectable && stream.label != null && !stream.label.isEmpty() && stream.span != null
                && (stream.priority == DeliveryMethod.PROGRESSIVE_HTTP || stream.priority == DeliveryMethod.DASH);
    }
}
