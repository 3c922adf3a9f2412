package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Feeds each drawn frame's total duration into stats, and completes done once 300 frames are
 * counted (enough for ResourceHolder.measureFrameJank to judge).
 */
public final class FrameMetricsProbe implements Window.OnFrameMetricsAvailableListener {
    public final JankStats stats;
    public final CompletableDeferred<Unit> done;

    public FrameMetricsProbe(JankStats stats, CompletableDeferred<Unit> done) {
        this.stats = stats;
        this.done = done;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        stats.addFrame(frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
        if (stats.score >= 300) {
            done.complete(Unit.INSTANCE);
        }
    }
}
