/*
 * Uploads stored crash reports and also holds a set of shared layout constants. sendPending reads
 * each file in reportStore as JSON SessionData, deletes files it cannot read, and sends the rest
 * one by one through CrashReporter, removing each file once it is sent or rejected. buildReport
 * builds a SessionData from a thread and a throwable, capping the length of its text fields.
 * progressFractions turns episode progress into a map from key to fraction. Instances differ only
 * by tag, which picks the toString text; as draw-cache params they report unit density,
 * left-to-right layout and unspecified size.
 */
package unnamed

import android.os.Build
import android.util.Log
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.tv.kimix.data.model.EpisodeProgress
import java.io.FileInputStream
import java.io.InputStreamReader

class CrashLogs(@JvmField val tag: Byte) : BuildDrawCacheParams, SnapshotMutationPolicy<Any?> {

    override val density: Density get() = UNIT_DENSITY

    // Packed NaN width and height: the size is unspecified.
    override val size: Size get() = Size.Unspecified

    /**
     * Returning false for every pair makes each write count as a change, whatever the two values
     * are.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    override val layoutDirection: LayoutDirection
        get() = DEFAULT_DIRECTION

    /**
     * Reads every stored report and sends them in order. If `reportStore` is null this does nothing.
     * The first send that fails for a reason other than rejection stops the loop, so that report
     * and all later ones stay on disk for the next launch.
     */
    suspend fun sendPending() {
        val store = reportStore ?: return
        // A file whose read or decode throws gives null through getOrNull and is deleted at once,
        // so a corrupt report is never retried.
        val pending = store.files().mapNotNull { file ->
            val report = runCatching {
                val text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
                ApiClient.jsonParser.decodeFromString(SessionData.serializer(), text)
            }.getOrNull()
            if (report == null) {
                file.delete()
            }
            if (report != null) file to report else null
        }
        for ((file, report) in pending) {
            val error = runCatching { CrashReporter.report(report) }.exceptionOrNull()
            // A 4xx response other than 404 counts as handled, so its report is deleted.
            val rejected = error is HttpException && error.code in 400 until 500 && error.code != 404
            // Examples: a 500 or a network failure returns here, leaving this file and all later
            // ones; a 404 also stops the loop; a 403 falls through and deletes the file as if it
            // had been sent.
            if (error != null && !rejected) {
                Log.w(TAG, "Отчёт о падении не отправлен, попробуем при следующем запуске", error)
                return
            }
            file.delete()
        }
    }

    /**
     * Tag 13 prints "{}" and tag 26 prints "NeverEqualPolicy"; any other tag uses the default
     * object text.
     */
    override fun toString(): String = when (tag.toInt()) {
        13 -> "{}"
        26 -> "NeverEqualPolicy"
        else -> super.toString()
    }

    companion object {

        private const val TAG = "CrashReporter"

        /**
         * These are character caps used by buildReport: the stack trace is cut to 15,000
         * characters, and the thread name and device string to 200 each.
         */
        private const val MAX_TRACE = 15_000
        private const val MAX_THREAD = 200

        /**
         * While this is null, sendPending returns at once without reading anything.
         */
        @JvmField
        var reportStore: DataHolder? = null

        /**
         * Each bias runs from -1 (start or top) through 0 (centre) to 1 (end or bottom).
         */
        @JvmField val TOP_START = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END = BiasAlignment(1.0f, 1.0f)
        @JvmField val TOP = BiasAlignment.Vertical(-1.0f)
        @JvmField val CENTER_VERTICALLY = BiasAlignment.Vertical(0.0f)
        @JvmField val BOTTOM = BiasAlignment.Vertical(1.0f)
        @JvmField val START = BiasAlignment.Horizontal(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = BiasAlignment.Horizontal(0.0f)
        @JvmField val END = BiasAlignment.Horizontal(1.0f)
        @JvmField val INSTANCE_1 = CrashLogs(1)
        @JvmField val INSTANCE_4 = CrashLogs(4)
        @JvmField val INSTANCE_5 = CrashLogs(5)
        @JvmField val INSTANCE_7 = CrashLogs(7)
        @JvmField val INSTANCE_8 = CrashLogs(8)
        @JvmField val INSTANCE_9 = CrashLogs(9)
        @JvmField val INSTANCE_10 = CrashLogs(10)
        @JvmField val INSTANCE_11 = CrashLogs(11)
        @JvmField val INSTANCE_12 = CrashLogs(12)
        @JvmField val DEFAULT_DIRECTION = LayoutDirection.Ltr
        @JvmField val UNIT_DENSITY = Density(1.0f, 1.0f)
        @JvmField val EMPTY = CrashLogs(13)
        @JvmField val INSTANCE_14 = CrashLogs(14)
        @JvmField val INSTANCE_15 = CrashLogs(15)
        @JvmField val INSTANCE_16 = CrashLogs(16)
        @JvmField val UNSPECIFIED_BOUNDS = Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val INSTANCE_18 = CrashLogs(18)
        @JvmField val INSTANCE_19 = CrashLogs(19)
        @JvmField val INSTANCE_20 = CrashLogs(20)
        @JvmField val INSTANCE_21 = CrashLogs(21)
        @JvmField val INSTANCE_22 = CrashLogs(22)
        @JvmField val INSTANCE_23 = CrashLogs(23)
        @JvmField val INSTANCE_24 = CrashLogs(24)
        @JvmField val INSTANCE_25 = CrashLogs(25)
        @JvmField val NEVER_EQUAL = CrashLogs(26)
        @JvmField val INSTANCE_27 = CrashLogs(27)
        @JvmField val INSTANCE_28 = CrashLogs(28)
        @JvmField val INSTANCE_29 = CrashLogs(29)

        @JvmStatic
        fun progressFractions(list: List<EpisodeProgress>): Map<String, Float> {
            val entries = ArrayList<Pair<String, Float>>()
            for (progress in list) {
                val position = progress.positionMs
                val duration = progress.durationMs
                // Both values must be positive, so a zero duration or position drops the entry
                // instead of dividing. Example: a position of 30,000 over a duration of 120,000
                // gives 0.25, and 150,000 over 120,000 is clamped to 1.0.
                val fraction = if (duration > 0L && position > 0L) {
                    (position.toFloat() / duration).coerceIn(0.0f, 1.0f)
                } else {
                    null
                }
                val entry = if (fraction != null) progress.key to fraction else null
                if (entry != null) {
                    entries.add(entry)
                }
            }
            // If two entries share a key, toMap keeps the later one.
            return entries.toMap()
        }

        @JvmStatic
        fun buildReport(thread: Thread, error: Throwable): SessionData {
            val trace = error.stackTraceToString().take(MAX_TRACE)
            val threadName = thread.name.take(MAX_THREAD)
            // The manufacturer and model are joined by a space and capped at the same 200
            // characters as the thread name.
            val device = "${Build.MANUFACTURER} ${Build.MODEL}".take(MAX_THREAD)
            val androidVersion = Build.VERSION.SDK_INT
            val appVersion = AppUpdateManager.lastMessage
            val timestampMs = System.currentTimeMillis()
            return SessionData(trace, threadName, appVersion, AppUpdateManager.cutoffTimestamp.toInt(), device, androidVersion, AppPrefs.deviceId.value, timestampMs)
        }
    }
}
