package unnamed;

import android.media.audiofx.LoudnessEnhancer;
import android.os.Looper;
import android.util.Log;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.session.MediaSession;

import app.tv.kimix.ui.player.PlayerActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The player screen's controller (PlayerActivity.controller), built when the screen opens: the player (PlayerManager)
 * with its media session and display-rate switcher, the source list, the subtitles, the settings panel, the controls
 * and overlays, the sleep timer, the next-episode countdown, the progress kept for the title, and the actions the
 * keys and the panel call. Holds what the player actions (ActionInvoker kinds 17-24) use. Written from its callers
 * (PlayerActivity, PlayerBackPressCallback, PlayerSourceController, PlaybackActionHandler, ActionInvoker,
 * PlayerEventHandler).
 */
public final class PlaybackController implements FastPoller {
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

    public PlayerManager manager;
    public CoroutineScope scope;
    public LibraryRepository library;
    public SubtitleManager subtitles;
    public SettingsListBuilder stateSync;
    public OverlayController overlayController;
    public DisplayRateSwitcher displayRateSwitcher;
    public MediaSession mediaSession;
    public AudioEffects audioEffects;
    public WatchTracker watchTracker;
    /** Watched fractions of the title's episodes (the settings panel's marks). */
    public ProgressStore progressStore;
    /** The audio tracks of the playing item (the settings panel's audio section). */
    public MutableState buttonState;
    /** The player's position and duration (ms), pushed every 500 ms (SuspendTask kind 11). */
    public MutableLongState lastPosition;
    public MutableLongState durationHolder;
    public boolean wasPlaying;
    /** Whether the player is playing (the timeline's play/pause state; PlayerEventHandler keeps it). */
    public MutableState timelineVisible;
    /** The playback error's text (PlayerEventHandler, ErrorCodes' texts); null while there is none. */
    public MutableState errorText;
    /** The skip-segment lookup started when the player is first ready (PlayerEventHandler). */
    public ProfileMetadata introLookup;

    /** For the player pieces' own tests and holders that set the members themselves. */
    public PlaybackController() {
    }

    public PlaybackController(PlayerActivity activity, MediaState state, Function0 exitHandler) {
        this.exitHandler = exitHandler;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));
        this.manager = new PlayerManager(activity, false);
        this.player = manager.player;
        this.controls = new PlayerControlsState();
        this.pendingResume = new PlaybackStateHolder();
        this.idleTimer = new PrefsState();
        idleTimer.scope = scope;
        idleTimer.onSleep = () -> {
            player.pause();
            return Unit.INSTANCE;
        };
        this.creditsCountdown = new Countdown(() -> Unit.INSTANCE);
        this.lastPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.timelineVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.errorText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.durationHolder = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.buttonState = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.progressStore = new ProgressStore(scope);
        this.mediaCache = mediaCache(activity);
        this.library = new LibraryRepository();
        library.playerState = this;
        this.playlist = new PlayerSourceController(state, this, scope, library, library);
        this.subtitles = new SubtitleManager(manager, scope, activity.getCacheDir(), () -> playlist.torrentSession,
                this::currentTorrentSource, library);
        this.cacheManager = subtitles;
        this.stateSync = new SettingsListBuilder(manager, playlist, subtitles, idleTimer, pendingResume, controls,
                progressStore, library);
        this.overlayController = new OverlayController(new InputSwitch(), library, controls, new SeekState(),
                new UpNextState(), stateSync, new IntroController(line -> {
                    Log.i("KimixPlayer", String.valueOf(line));
                    return Unit.INSTANCE;
                }), idleTimer);
        this.displayRateSwitcher = new DisplayRateSwitcher(activity, player,
                () -> AppPrefs.prefs.getBoolean("match_frame_rate", false));
        // Buffering counts for the status line (a torrent's, the panel's retry); the stall callback is not reached
        // here, as nothing runs updateStatus in the build.
        this.sessionHandler = new BufferProgressTracker(player, scope, () -> playlist.torrentSession,
                () -> playlist.currentEpisode(), () -> !player.getPlayWhenReady(), () -> Unit.INSTANCE);
        // The player's events: end of an episode, errors and their texts, track lists, the skip-segment lookup.
        this.introLookup = new ProfileMetadata(overlayController.apiService, scope);
        player.addListener(new PlayerEventHandler(manager, playlist, sessionHandler, subtitles, introLookup, scope,
                library));
        this.mediaSession = new MediaSession.Builder(activity, player).build();
        this.audioEffects = new AudioEffects(player, manager);
        this.watchTracker = new WatchTracker(this);
        // Position and duration for the controls, every 500 ms while the screen lives.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(player, lastPosition, durationHolder, null, (byte) 11));
        watchTracker.start();
    }

    /** The player's media cache: 512 MiB in the app's cache folder, one per process. */
    private static synchronized Cache mediaCache(PlayerActivity activity) {
        if (sharedCache == null) {
            sharedCache = new SimpleCache(new File(activity.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024), new StandaloneDatabaseProvider(activity));
        }
        return sharedCache;
    }

    private static Cache sharedCache;

    /** The torrent item's own source, to merge a subtitle file into (SubtitleManager); null for other sources. */
    private Object currentTorrentSource() {
        TorrentPieceManager torrent = playlist.torrentSession;
        TextTrack episode = playlist.currentEpisode();
        if (torrent == null || episode == null) {
            return null;
        }
        return new ProgressiveMediaSource.Factory(new TorrentDataSource(torrent, episode.fileIndex))
                .createMediaSource(playlist.buildMediaItem(episode));
    }

    /** OK / play-pause: pauses a playing player, else plays (from the start once it ended). */
    public final void togglePlayPause() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            if (player.getPlaybackState() == 4) {
                player.seekTo(0L);
            }
            player.play();
        }
    }

    /** Moves the player to the pending seek target, if there is one, and clears it. */
    public final void applyPendingSeek() {
        SeekState seek = overlayController.userRepository;
        long target = seek.pendingPosition.getLongValue();
        if (target < 0L) {
            return;
        }
        player.seekTo(target);
        lastPosition.setLongValue(target);
        seek.pendingPosition.setLongValue(-1L);
    }

    /**
     * Saves where the item stands (the title's progress on the server, and its watched mark here): the torrent
     * file's path or the episode's season and number go with it.
     */
    public final void saveProgress() {
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (duration <= 0L) {
            return;
        }
        TextTrack file = playlist.currentEpisode();
        StreamOption variant = playlist.currentVariant();
        EpisodeNumber number = null;
        if (variant != null && variant.tvEpisode != null) {
            number = new EpisodeNumber(variant.tvSeason, variant.tvEpisode);
        } else if (file != null) {
            SeasonEpisode parsed = EpisodeParser.parse(file.name);
            if (parsed != null) {
                number = new EpisodeNumber(parsed.season, parsed.episode);
            }
        }
        new ResourceHolder(progressStore, (byte) 0).saveProgress(playlist.currentState(), position, duration,
                file != null && number == null ? new LocalFile(file.path) : null, number);
    }

    /**
     * A playback error that is not retried (PlayerEventHandler): its text shows over the player, and the point it
     * failed at is kept for the retry (ActionInvoker kind 21).
     */
    public final void showError(String message) {
        Log.w("KimixPlayer", "Плеер: " + message);
        pendingResume.current.setValue(new ResumePoint(player.getCurrentPosition()));
        errorText.setValue(message);
    }

    /** After the sleep timer stopped playback at an episode's end: the overlays go, the controls hide. */
    public final void resetOverlays() {
        overlayController.apiService.currentIntro.setValue(null);
        controls.setMode(ControlsMode.HIDDEN);
    }

    /** The next item from its start (the up-next countdown's end, the end of an episode). */
    public final void playNext() {
        playNext2();
    }

    /** Every 500 ms (UpdateTask kind 3): hides the controls when their time is up; follows the skip segments. */
    @Override
    public final void poll() {
        if (controls.isShown() && controls.getMode() != ControlsMode.PANEL && !overlayController.userRepository.isActive()
                && player.isPlaying() && ((Number) controls.clock.invoke()).longValue() >= controls.autoHideAt) {
            controls.setMode(ControlsMode.HIDDEN);
        }
        followIntro();
    }

    /**
     * The intro or recap the position is in (IntroController.segments) is the current one, whose skip notice shows;
     * with "Пропускать заставку: всегда" (auto_skip_intro) it is skipped at once, once. The one skipped stays ←'s
     * target for 5 s of playback after its end.
     */
    private void followIntro() {
        IntroController intro = overlayController.apiService;
        long position = player.getCurrentPosition();
        Segment skipped = (Segment) intro.skippedIntro.getValue();
        if (skipped != null && (position < skipped.end || position > skipped.end + 5000L)) {
            intro.skippedIntro.setValue(null);
        }
        Segment inside = null;
        for (Object item : intro.segments) {
            Segment segment = (Segment) item;
            if (segment.type != SegmentType.CREDITS && position >= segment.start && position < segment.end) {
                inside = segment;
                break;
            }
        }
        if (Intrinsics.areEqual(inside, intro.currentIntro.getValue())) {
            return;
        }
        intro.currentIntro.setValue(inside);
        if (inside != null && !inside.equals(intro.autoSkipped) && AppPrefs.prefs.getBoolean("auto_skip_intro", false)) {
            intro.autoSkipped = inside;
            skipIntro();
        }
    }

    /** Skips the current intro (its notice's OK, or at once): to its end; ← right after returns to its start. */
    public final void skipIntro() {
        IntroController intro = overlayController.apiService;
        Segment segment = (Segment) intro.currentIntro.getValue();
        if (segment == null) {
            return;
        }
        player.seekTo(segment.end);
        lastPosition.setLongValue(segment.end);
        intro.currentIntro.setValue(null);
        intro.skippedIntro.setValue(segment);
        intro.log.invoke("Заставка: пропущена до " + segment.end + " мс");
    }

    /**
     * Plays the next item of the list (variants first, otherwise episodes) from its start; does nothing on the
     * last one.
     */
    public final void playNext2() {
        PlayerSourceController source = playlist;
        if (source.hasNext()) {
            source.seekPositionMs = 0L;
            if (!source.variants().isEmpty()) {
                source.playDirectStream(source.selectedIndex.getIntValue() + 1, false);
            } else {
                source.playEpisode(source.selectedIndex.getIntValue() + 1, false);
            }
        }
    }
}
