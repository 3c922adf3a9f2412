/*
 * Recomputes throttleBytes whenever the video input format changes, using the new bitrate. The
 * byte window is reset under the instance lock at the same time.
 */
package unnamed;

import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Подстраивает предел скорости загрузки под битрейт видео: 2,5 × битрейт в байтах
 * в секунду, но не меньше 512 КБ/с.
 */
public final class LoadThrottleListener implements AnalyticsListener {

    /** Предел загрузки, байт/с. */
    public volatile long throttleBytes;

    public volatile boolean paused;

    public long windowStart;

    public long windowBytes;

    @Override
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format,
            DecoderReuseEvaluation evaluation) {
        eventTime.getClass();
        format.getClass();
        int bitrate = format.bitrate;
        // Format.NO_VALUE is -1, so an unknown bitrate leaves the current limit in place.
        if (bitrate <= 0) {
            return;
        }
        // bitrate is in bits per second. For example, 8_000_000 / 8 = 1_000_000 and × 2.5 =
        // 2_500_000 bytes/s. Dividing by 8L is integer division, so any remainder below 8 is
        // dropped.
        long limit = (long) (bitrate / 8L * 2.5);
        // The limit has a floor of 524288 bytes/s. For example, 1_000_000 bps gives 312_500, which
        // is raised to 524288.
        if (limit < 524288L) {
            limit = 524288L;
        }
        throttleBytes = limit;
        // Both window fields are cleared inside one lock, so code that locks this object sees them
        // change together.
        synchronized (this) {
            windowStart = 0L;
            windowBytes = 0L;
        }
        Log.i("LoadThrottle", "Предел загрузки: " + limit / 1024L + " КБ/с (битрейт видео "
                + format.bitrate / 1000 + " кбит/с)");
    }
}
