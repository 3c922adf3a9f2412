/*
 * Shows a trailer full screen. onCreate reads the URL from the intent and builds an ExoPlayer
 * wrapped in a MediaSession. It then sets the Compose content and launches the trailer loader in
 * the lifecycle scope. The two Compose state holders, controlsVisible and uiState, are the state
 * this activity shares with the composed content. Key presses are handled only while uiState is a
 * PlayingState, and every handled key restarts the hide timer through showControls. onStop pauses
 * the player and onDestroy releases the session and then the player.
 */
package app.tv.kimix.ui.trailer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.LoadingState;
import unnamed.PlayingState;
import unnamed.ScreenImagesReady;
import unnamed.TrailerActivityContent;
import unnamed.TrailerPlayerListener;
import unnamed.TrailerLoaderKt;

/**
 * Полноэкранное воспроизведение трейлера через Media3 ({@link ExoPlayer}).
 *
 * <p>Управление: ←/→ и перемотка — ±10 с; центр D-pad, Enter и Play/Pause —
 * пауза и продолжение; любое обработанное нажатие показывает оверлей.
 * Экран не гаснет, пока трейлер воспроизводится (FLAG_KEEP_SCREEN_ON).
 */
public final class TrailerActivity extends ComponentActivity {

    public static final int DEFAULT_FLAGS = 0;

    public String trailerUrl;
    public ExoPlayer player;
    public MediaSession mediaSession;
    /**
     * Holds the latest hide-controls coroutine started by showControls, so the next key press can
     * cancel a pending hide before starting its own.
     */
    public Job loadJob;

    /**
     * Starts false. showControls sets it to true.
     */
    public final MutableState controlsVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts as LoadingState. onKeyDown takes over the remote keys only once this holds a
     * PlayingState.
     */
    public final MutableState uiState = SnapshotStateKt.mutableStateOf(LoadingState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    public final void updateKeepScreenOn() {
        // The screen stays on only while playback is requested and the player is buffering or
        // ready. For example, after pause() playWhenReady is false, so the flag is cleared.
        boolean keepOn = player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED;
        if (keepOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra becomes an empty string, so a single blank check covers both null and
        // whitespace-only URLs.
        String extra = getIntent().getStringExtra("trailer_url");
        trailerUrl = extra != null ? extra : "";
        if (StringsKt.isBlank(trailerUrl)) {
            // Finishing here leaves player and mediaSession null, which is why onStop and
            // onDestroy check them for null.
            finish();
            return;
        }

        player = new ExoPlayer.Builder(this).build();
        // Playback begins by itself as soon as the loaded media is ready, with no key press
        // needed.
        player.setPlayWhenReady(true);
        player.addListener(new TrailerPlayerListener(this));

        mediaSession = new MediaSession.Builder(this, player)
                .setId("kimix-trailer")
                .build();

        Intent viewIntent = createViewIntent();
        // canExternal is true only if some installed activity can handle ACTION_VIEW for this URL.
        // The content receives it as a plain flag.
        boolean canExternal = viewIntent.resolveActivity(getPackageManager()) != null;

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1854323340, true, new TrailerActivityContent(this, canExternal, (byte) 0)));

        // The loader runs in lifecycleScope, so it is cancelled together with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> TrailerLoaderKt.loadTrailer(this, (Continuation) continuation));
    }

    public final Intent createViewIntent() {
        // FLAG_ACTIVITY_NEW_TASK opens the external handler in its own task, not on top of this
        // activity's stack.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public final void showControls() {
        controlsVisible.setValue(true);

        // The previous timer is cancelled first, so only one hide countdown is active and each key
        // press restarts the delay from zero.
        if (loadJob != null) {
            loadJob.cancel((CancellationException) null);
        }

        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> TrailerLoaderKt.hideControlsAfterDelay(this, (Continuation) continuation));
    }

    public final void seekBy(long deltaMs) {
        long duration = player.getDuration();
        // While the duration is still unknown (C.TIME_UNSET), seeking is skipped, because there is
        // no upper bound to clamp to.
        Long safeDuration = duration == C.TIME_UNSET ? null : duration;
        if (safeDuration == null) {
            return;
        }
        // The target is clamped to 0 through the duration. At 5000 ms with delta -10000 it becomes
        // 0, and at 55000 ms of 60000 with +10000 it becomes 60000.
        player.seekTo(RangesKt.coerceIn(player.getCurrentPosition() + deltaMs, 0L, safeDuration.longValue()));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Пока трейлер не воспроизводится, клавиши обрабатываются стандартно.
        if (!(uiState.getValue() instanceof PlayingState)) {
            return super.onKeyDown(keyCode, event);
        }
        // Every case that breaks out of the switch falls through to showControls and consumes the
        // key. Only the default case passes the key on without showing the overlay.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                seekBy(10000L);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                seekBy(-10000L);
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                seekBy(10000L);
                break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                seekBy(-10000L);
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.play();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Только показать оверлей.
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // isPlaying is false while the player is buffering, so a press during buffering
                // calls play() rather than pause().
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        showControls();
        return true;
    }

    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // This runs once the enter transition has finished, so home-screen images are released
        // only after this screen covers the home screen, and only if the home screen is still
        // active.
        if (!ScreenImagesReady.homeActive) {
            Log.d("HomeImages",
                    "Главное окно уже остановлено — картинки не выгружаем");
            return;
        }
        Log.d("HomeImages",
                "Картинки главного окна выгружены на время просмотра");
        // imagesReleased is a shared static state. Setting it here signals the release to whatever
        // code observes it.
        ScreenImagesReady.imagesReleased.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            // Pausing on stop keeps the trailer from playing in the background. The player itself
            // is kept until onDestroy.
            player.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The session is released before the player it was built on. The null checks cover the
        // early finish in onCreate.
        if (mediaSession != null) {
            mediaSession.release();
        }
        mediaSession = null;
        if (player != null) {
            player.release();
        }
    }
}
