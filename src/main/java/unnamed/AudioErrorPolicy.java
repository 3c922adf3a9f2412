package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The player's audio-output failures (PlayerManager.audioSink): which error codes count as the audio track failing,
 * and where and how often it failed in a row (PlayerEventHandler retries, then turns tunneling off). Written from its
 * callers (PlayerManager, PlayerEventHandler).
 */
public final class AudioErrorPolicy {
    /** The audio track could not be opened or written to. */
    public static final Set<Integer> AUDIO_ERROR_CODES = SetsKt.setOf(
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED, PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED);
    /** The audio position (ms) of the last failure, or null. */
    public Long lastFailurePosition;
    /** Failures in a row near the same position. */
    public int failureCount;
}
