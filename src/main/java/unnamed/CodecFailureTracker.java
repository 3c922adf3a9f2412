package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The player's decoder failures (PlayerManager.codecConfig): where and how often a decoder failed in a row, and the
 * decoders that failed repeatedly, which the player's codec selector then leaves out (DelegatingAdapter's
 * getDecoderInfos). Written from its callers (PlayerManager, PlayerEventHandler, DelegatingAdapter).
 */
public final class CodecFailureTracker {
    /** Decoder names left out of the next decoder choice. */
    public final Set<String> failedCodecs = new LinkedHashSet<>();
    /** The renderers' codec selector: the default one less failedCodecs. */
    public final MediaCodecSelector selector = new DelegatingAdapter(this, (byte) 0);
    /** The playback position (ms) of the last decoder failure, or null. */
    public Long lastFailureTime;
    /** Failures in a row near the same position. */
    public int failureCount;
}
