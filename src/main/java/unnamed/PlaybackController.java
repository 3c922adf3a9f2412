package unnamed;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function0;

/**
 * The player screen's controller. Holds what the player actions (ActionInvoker kinds 17-24) use: the player, its
 * source list, the controls, the exit handler, the next-episode countdown, the idle timer, the resume point after
 * an error and the buffering status.
 */
public final class PlaybackController {
    public ExoPlayer player;
    public PlayerSourceController playlist;
    public PlayerControlsState controls;
    public Function0 exitHandler;
    public Countdown creditsCountdown;
    public PrefsState idleTimer;
    public PlaybackStateHolder pendingResume;
    public BufferProgressTracker sessionHandler;
    /** The player's media cache (direct MP4 streams read through it). */
    public Cache mediaCache;
    /** The subtitle controller (SubtitleManager): the subtitle follows the item the source plays. */
    public SubtitleSwitcher cacheManager;

    /**
     * Plays the next item of the list (variants first, otherwise episodes) from its start; does nothing on the
     * last one.
     */
    public final void playNext2() {
        PlayerSourceController source = playlist;
        if (source.hasNext()) {
            source.seekPositionMs = 0L;
            source.playEpisode(source.selectedIndex.getIntValue() + 1, false);
        }
    }
}
