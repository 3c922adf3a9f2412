package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Saves the progress while the player plays (PlaybackController.watchTracker): every 30 s of playing the controller's
 * saveProgress runs; PlayerActivity stops it when the screen goes (pausing saves as well). Written from its callers.
 */
public final class WatchTracker implements Runnable {
    private static final long PERIOD_MS = 30000L;
    public final PlaybackController controller;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public WatchTracker(PlaybackController controller) {
        this.controller = controller;
    }

    public final void start() {
        handler.removeCallbacks(this);
        handler.postDelayed(this, PERIOD_MS);
    }

    public final void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (controller.player.isPlaying()) {
            controller.saveProgress();
        }
        handler.postDelayed(this, PERIOD_MS);
    }
}
