package unnamed;

import java.util.Set;

/**
 * The player's audio-output failures (PlayerManager.audioSink): which error codes count as the audio track failing,
 * and where and how often it failed in a row (PlayerEventHandler retries, then turns tunneling off). Written from its
 * callers (PlayerManager, PlayerEventHandler).
 */
public final class AudioErrorPolicy {
    /** The audio track could not be opened or written to. */
    public static final Set AUDIO_ERROR_CODES = ErrorCodes.CODES_5000;
    /** The audio position (ms) of the last failure, or null. */
    public Long lastFailurePosition;
    /** Failures in a row near the same position. */
    public int failureCount;
}
