/*
 * Matches the display refresh rate to the video frame rate by acting as a Media3 analytics
 * listener. Each new video input format is checked, and if needed a same-resolution mode whose
 * rate is a near-integer multiple of the frame rate is requested through the window, with playback
 * paused meanwhile. The pause ends in resumeAfterSwitch, reached either from the display listener
 * registered for the switch or from the delayed restore runnable. Each path unregisters the
 * listener and cancels the pending runnable, so a later call finds nothing left to resume. Display
 * callbacks and the restore run on a main-looper handler.
 */
package unnamed;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import app.tv.kimix.ui.player.PlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * Подстраивает частоту обновления экрана под частоту кадров видео.
 *
 * При смене формата видео узнаёт его частоту кадров ([Format.frameRate]) и,
 * если [enabledSource] включён, а текущая частота экрана не кратна частоте
 * кадров, ищет режим экрана с тем же разрешением и кратной частотой.
 * Если подходящего режима нет — режим не меняется.
 *
 * Переключение идёт через preferredDisplayModeId на окне.
 */
public final class DisplayRateSwitcher implements AnalyticsListener {
    private static final String TAG = "DisplayRate";

    /** Через сколько после смены режима запускается [restoreRunnable]. */
    private static final long RESTORE_DELAY_MS = 4000L;

    /**
     * Frame rate of the last format handled. It starts at 0, which a usable rate never equals
     * because non-positive rates return earlier. A NaN rate never equals itself, so such formats
     * are handled each time.
     */
    public float lastFrameRate;

    /** Плеер поставлен на паузу нами на время смены режима экрана. */
    public boolean pausedForSwitch;

    public final PlayerActivity activity;
    public final ExoPlayer player;
    public final Function0 enabledSource;
    public final Handler handler;
    public final DisplayManager displayManager;
    public final DisplayManager.DisplayListener displayListener;
    public final Runnable restoreRunnable;

    public DisplayRateSwitcher(PlayerActivity activity, ExoPlayer player, Function0 enabledSource) {
        this.activity = activity;
        this.player = player;
        this.enabledSource = enabledSource;
        // Main-looper handler, so the display listener callbacks and the delayed restore both run
        // on the main thread.
        handler = new Handler(Looper.getMainLooper());
        displayManager = activity.getSystemService(DisplayManager.class);
        displayListener = new DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
            }

            @Override
            public void onDisplayRemoved(int displayId) {
            }

            // Any change on any display ends the wait; the listener is only registered while a
            // switch is pending.
            @Override
            public void onDisplayChanged(int displayId) {
                resumeAfterSwitch();
            }
        };
        // One stored runnable instance, so removeCallbacks can cancel exactly the restore posted
        // earlier.
        restoreRunnable = this::resumeAfterSwitch;
        player.addAnalyticsListener(this);
    }

    /** «3840×2160@60.000» — размер и частота режима для лога. */
    public static String describe(Display.Mode mode) {
        return mode.getPhysicalWidth() + "×" + mode.getPhysicalHeight() + "@"
                + String.format("%.3f", mode.getRefreshRate());
    }

    public final Display currentDisplay() {
        Activity activity = this.activity;
        // Activity.getDisplay exists from API 30; older releases fall back to the window manager's
        // default display.
        if (Build.VERSION.SDK_INT >= 30) {
            return activity.getDisplay();
        }
        return activity.getWindowManager().getDefaultDisplay();
    }

    /**
     * Относительное расхождение частоты экрана с ближайшей кратной частотой кадров;
     * [Float.MAX_VALUE], если кратной частоты нет.
     */
    private static float refreshMismatch(float refreshRate, float fps) {
        // Worked example for a 60 Hz display and a 23.976 fps video: 60/23.976 ≈ 2.50 rounds to 3,
        // and |60 − 71.928|/60 ≈ 0.199, far over tolerance. At 48 Hz the ratio rounds to 2 and |48
        // − 47.952|/48 = 0.001, so it fits. A ratio that rounds to 0, such as 60 Hz against 200
        // fps, gives MAX_VALUE.
        int multiplier = MathKt.roundToInt(refreshRate / fps);
        return multiplier < 1 ? Float.MAX_VALUE : Math.abs(refreshRate - multiplier * fps) / refreshRate;
    }

    @Override
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format,
            DecoderReuseEvaluation decoderReuseEvaluation) {
        // enabledSource is read on every format change, so toggling the setting takes effect
        // without recreating the switcher.
        if (!((Boolean) enabledSource.invoke())) {
            return;
        }
        float fps = format.frameRate;
        // Media3 reports an unknown frame rate as Format.NO_VALUE (−1), which this check catches
        // along with 0.
        if (fps <= 0f) {
            Log.i(TAG, "Частота кадров видео неизвестна — режим экрана не меняем");
            return;
        }
        if (fps == lastFrameRate) {
            return;
        }
        // The rate is recorded before the display lookup, so a null display still marks this rate
        // as handled and the same rate is not retried.
        lastFrameRate = fps;

        Display display = currentDisplay();
        if (display == null) {
            return;
        }
        Display.Mode current = display.getMode();
        int width = current.getPhysicalWidth();
        int height = current.getPhysicalHeight();
        float refreshRate = current.getRefreshRate();
        Display.Mode[] supportedModes = display.getSupportedModes();
        // Supported modes are copied into DisplayModeInfo so they can be filtered, scored and
        // listed in the log.
        ArrayList<DisplayModeInfo> modes = new ArrayList<>(supportedModes.length);
        for (Display.Mode mode : supportedModes) {
            modes.add(new DisplayModeInfo(mode.getModeId(), mode.getPhysicalWidth(), mode.getPhysicalHeight(),
                    mode.getRefreshRate()));
        }

        DisplayModeInfo targetMode = null;
        // Погрешность 0.2%: 23.976 ↔ 24 · 29.97 ↔ 30 · 59.94 ↔ 60 и т.п.
        if (!Float.isNaN(fps) && !(refreshMismatch(refreshRate, fps) <= 0.002f)) {
            // Only modes with the current physical resolution are candidates, so a switch changes
            // the refresh rate but never the resolution.
            ArrayList<DisplayModeInfo> sameResolution = new ArrayList<>();
            for (DisplayModeInfo mode : modes) {
                if (mode.width == width && mode.height == height) {
                    sameResolution.add(mode);
                }
            }
            ArrayList<Pair> scored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sameResolution, 10));
            for (DisplayModeInfo mode : sameResolution) {
                Float mismatch = refreshMismatch(mode.refreshRate, fps);
                scored.add(new Pair(mode, mismatch));
            }
            ArrayList<Pair> matching = new ArrayList<>();
            for (Pair pair : scored) {
                if (((Number) pair.getSecond()).floatValue() <= 0.002f) {
                    matching.add(pair);
                }
            }
            // Наименьшее расхождение, при равенстве — наименьшая частота.
            Iterator<Pair> iterator = matching.iterator();
            Pair best = null;
            if (iterator.hasNext()) {
                best = iterator.next();
                while (iterator.hasNext()) {
                    Pair next = iterator.next();
                    // Example: for a 25 fps video with 50 Hz and 100 Hz modes, both score 0, so
                    // the tie falls to refresh rate and 50 Hz wins. Replacing only when order > 0
                    // keeps the earlier of fully equal entries.
                    int order = ComparisonsKt.compareValues((Comparable) best.getSecond(), (Comparable) next.getSecond());
                    if (order == 0) {
                        order = Float.valueOf(((DisplayModeInfo) best.getFirst()).refreshRate)
                                .compareTo(Float.valueOf(((DisplayModeInfo) next.getFirst()).refreshRate));
                    }
                    if (order > 0) {
                        best = next;
                    }
                }
            }
            if (best != null) {
                targetMode = (DisplayModeInfo) best.getFirst();
            }
        }

        // Covers both the cases where no switch is needed and where no candidate matched; the log
        // lists every supported mode.
        if (targetMode == null) {
            Log.i(TAG, "Видео " + fps + " к/с: режим " + describe(display.getMode())
                    + " оставляем (подходит или другого нет; режимы: "
                    + CollectionsKt.joinToString(modes, ", ", "", "", -1, "...", mode -> ((DisplayModeInfo) mode).describe()) + ")");
            return;
        }

        Log.i(TAG, "Видео " + fps + " к/с: переключаем экран " + describe(display.getMode())
                + " → " + targetMode.refreshRate + " Гц");
        // На время переключения режима экрана ставим плеер на паузу.
        if (player.getPlayWhenReady()) {
            pausedForSwitch = true;
            player.pause();
        }
        // The listener is registered before the mode request so the display change it triggers
        // cannot arrive unobserved.
        displayManager.registerDisplayListener(displayListener, handler);
        // Cancelling first means a restore left over from an earlier switch cannot fire early, and
        // the 4 s wait restarts from this request.
        handler.removeCallbacks(restoreRunnable);
        handler.postDelayed(restoreRunnable, RESTORE_DELAY_MS);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The mode id is only a preference on the window; if no display change follows, the
        // delayed restore still resumes playback.
        attributes.preferredDisplayModeId = targetMode.modeId;
        window.setAttributes(attributes);
    }

    /**
     * The display has switched (its listener) or the wait is over (restoreRunnable, 4 s after the request): the
     * listener and the pending restore go, and playback resumes if the switch paused it.
     */
    public final void resumeAfterSwitch() {
        displayManager.unregisterDisplayListener(displayListener);
        handler.removeCallbacks(restoreRunnable);
        if (pausedForSwitch) {
            pausedForSwitch = false;
            player.play();
        }
    }
}
