package unnamed

import android.os.Build
import android.util.Log
import app.tv.kimix.data.model.EpisodeProgress
import java.io.FileInputStream
import java.io.InputStreamReader

/**
 * One class serves many roles, chosen by `tag`; only `toString` reads the tag, and the companion
 * keeps one shared instance per tag value.
 */
class CrashReporter(@JvmField val tag: Byte) : DrawCacheParams, ParamsSource, EqualityPolicy, DensityHolder {

    override fun density(): DensityInfo = UNIT_DENSITY

    // Packed NaN width and height: the size is unspecified.
    override fun size(): Long = 9205357640488583168L

    /**
     * This never reports two values as equivalent, so any comparison that uses this policy always
     * treats a new value as a change.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    override val layoutDirection: LayoutDirection
        get() = DEFAULT_DIRECTION

    /**
     * Reads every stored report and sends them in order. If `logStore` is null this does nothing.
     * The first send that fails for a reason other than rejection stops the loop, so that report
     * and all later ones stay on disk for the next launch.
     */
    suspend fun sendPending() {
        val store = logStore ?: return
        val pending = store.files().mapNotNull { file ->
            val report = runCatching {
                val text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
                JsonProvider.json.decode(text, SessionData.serializer()) as SessionData
            }.getOrNull()
            // A file that cannot be read or decoded is deleted at once, so it can never block
            // later sends.
            if (report == null) {
                file.delete()
            }
            if (report != null) file to report else null
        }
        for ((file, report) in pending) {
            val error = runCatching { CrashSender.shared.send(report) }.exceptionOrNull()
            // A 4xx response other than 404 counts as handled, so its report is deleted.
            val rejected = error is HttpStatusException && error.code in 400 until 500 && error.code != 404
            // A network error, a 404, a 5xx or any non-HTTP failure leaves this file in place and
            // ends the run.
            if (error != null && !rejected) {
                Log.w(TAG, "Отчёт о падении не отправлен, попробуем при следующем запуске", error)
                return
            }
            // This is reached after a successful send or a rejection; either way the report is
            // never retried.
            file.delete()
        }
    }

    /**
     * Tags 13 and 26 are the shared `EMPTY` and `NEVER_EQUAL` instances; every other tag uses the
     * default `toString`.
     */
    override fun toString(): String = when (tag.toInt()) {
        13 -> "{}"
        26 -> "NeverEqualPolicy"
        else -> super.toString()
    }

    companion object {

        private const val TAG = "CrashReporter"

        /**
         * Caps the length of the trace. `MAX_THREAD` also caps the device string.
         */
        private const val MAX_TRACE = 15_000
        private const val MAX_THREAD = 200

        /**
         * While this is null, `sendPending` returns at once and leaves stored reports in place.
         */
        @JvmField
        var logStore: LogStore? = null

        @JvmField val TOP_START = Bias2D(-1.0f, -1.0f)
        @JvmField val TOP_CENTER = Bias2D(0.0f, -1.0f)
        @JvmField val TOP_END = Bias2D(1.0f, -1.0f)
        @JvmField val CENTER_START = Bias2D(-1.0f, 0.0f)
        @JvmField val CENTER = Bias2D(0.0f, 0.0f)
        @JvmField val CENTER_END = Bias2D(1.0f, 0.0f)
        @JvmField val BOTTOM_START = Bias2D(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER = Bias2D(0.0f, 1.0f)
        @JvmField val BOTTOM_END = Bias2D(1.0f, 1.0f)
        @JvmField val TOP = VerticalBias(-1.0f)
        @JvmField val CENTER_VERTICALLY = VerticalBias(0.0f)
        @JvmField val BOTTOM = VerticalBias(1.0f)
        @JvmField val START = HorizontalBias(-1.0f)
        @JvmField val CENTER_HORIZONTALLY = HorizontalBias(0.0f)
        @JvmField val END = HorizontalBias(1.0f)
        @JvmField val INSTANCE_1 = CrashReporter(1)
        @JvmField val HANDLER_8 = TaggedHandler(8)
        @JvmField val INSTANCE_4 = CrashReporter(4)
        @JvmField val CALLBACK_6 = TaggedCallback(6)
        @JvmField val CALLBACK_7 = TaggedCallback(7)
        @JvmField val CALLBACK_8 = TaggedCallback(8)
        @JvmField val CALLBACK_9 = TaggedCallback(9)
        @JvmField val ACTION_22 = TaggedAction(22)
        @JvmField val INSTANCE_5 = CrashReporter(5)
        @JvmField val INDEXED_0 = IndexedAction(0)
        @JvmField val INDEXED_1 = IndexedAction(1)
        @JvmField val INDEXED_2 = IndexedAction(2)
        @JvmField val INSTANCE_7 = CrashReporter(7)
        @JvmField val INSTANCE_8 = CrashReporter(8)
        @JvmField val INSTANCE_9 = CrashReporter(9)
        @JvmField val INSTANCE_10 = CrashReporter(10)
        @JvmField val INSTANCE_11 = CrashReporter(11)
        @JvmField val INSTANCE_12 = CrashReporter(12)
        @JvmField val DEFAULT_DIRECTION = LayoutDirection.Ltr
        @JvmField val UNIT_DENSITY = DensityScale(1.0f, 1.0f)
        @JvmField val EMPTY = CrashReporter(13)
        @JvmField val INSTANCE_14 = CrashReporter(14)
        @JvmField val INSTANCE_15 = CrashReporter(15)
        @JvmField val INSTANCE_16 = CrashReporter(16)
        @JvmField val UNSPECIFIED_BOUNDS = RectBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField val INSTANCE_18 = CrashReporter(18)
        @JvmField val INSTANCE_19 = CrashReporter(19)
        @JvmField val INSTANCE_20 = CrashReporter(20)
        @JvmField val INSTANCE_21 = CrashReporter(21)
        @JvmField val INSTANCE_22 = CrashReporter(22)
        @JvmField val INSTANCE_23 = CrashReporter(23)
        @JvmField val INSTANCE_24 = CrashReporter(24)
        @JvmField val INSTANCE_25 = CrashReporter(25)
        @JvmField val NEVER_EQUAL = CrashReporter(26)
        @JvmField val INSTANCE_27 = CrashReporter(27)
        @JvmField val INSTANCE_28 = CrashReporter(28)
        @JvmField val INSTANCE_29 = CrashReporter(29)

        // Bits of `defaults` mark the colors that fall back to the current palette.
        @JvmStatic
        fun colors(
            container: Long,
            content: Long,
            focusedContainer: Long,
            focusedContent: Long,
            pressedContainer: Long,
            pressedContent: Long,
            composer: UiComposer,
            defaults: Int,
        ): ColorSet {
            // The order matters: each content color is derived from its container after that
            // container's fallback. With bits 1 and 2 set, the content color is contrasted against
            // the palette base, not against `container`.
            var containerColor = container
            if ((defaults and 1) != 0) {
                containerColor = (composer.consume(PaletteDefaults.LocalPalette) as ColorPalette).baseColor()
            }
            val contentColor = if ((defaults and 2) != 0) PaletteDefaults.contentColorFor(containerColor, composer) else content
            var focusedContainerColor = focusedContainer
            if ((defaults and 4) != 0) {
                focusedContainerColor =
                    ((composer.consume(PaletteDefaults.LocalPalette) as ColorPalette).surfaceColor.value as ColorValue).value
            }
            val focusedContentColor =
                if ((defaults and 8) != 0) PaletteDefaults.contentColorFor(focusedContainerColor, composer) else focusedContent
            var pressedContainerColor = pressedContainer
            // Bit 0x10 copies the focused container, including its own palette fallback, so
            // focused and pressed then share one color.
            if ((defaults and 0x10) != 0) {
                pressedContainerColor = focusedContainerColor
            }
            val pressedContentColor =
                if ((defaults and 0x20) != 0) PaletteDefaults.contentColorFor(pressedContainerColor, composer) else pressedContent
            val palette = PaletteDefaults.LocalPalette
            // Disabled colors ignore `defaults` and always come from the palette; the disabled
            // container is the outline base at 40% alpha.
            val disabledContainer = ColorValue.withAlpha((composer.consume(palette) as ColorPalette).outlineBase(), 0.4f)
            val disabledContent = (composer.consume(palette) as ColorPalette).disabledContent()
            return ColorSet(
                containerColor,
                contentColor,
                focusedContainerColor,
                focusedContentColor,
                pressedContainerColor,
                pressedContentColor,
                disabledContainer,
                disabledContent,
            )
        }

        /**
         * Maps episode id to watched fraction. For example, 1800 of 3600 gives 0.5, and 4000 of
         * 3600 is clamped to 1.0. Entries with a zero or negative position or duration are left
         * out. When ids repeat, the later entry wins.
         */
        @JvmStatic
        fun progressFractions(list: List<EpisodeProgress>): Map<String, Float> {
            val entries = ArrayList<Pair<String, Float>>()
            for (progress in list) {
                val position = progress.position
                val duration = progress.duration
                val fraction = if (duration > 0L && position > 0L) {
                    (position.toFloat() / duration).coerceIn(0.0f, 1.0f)
                } else {
                    null
                }
                val entry = if (fraction != null) progress.episodeId to fraction else null
                if (entry != null) {
                    entries.add(entry)
                }
            }
            return entries.toMap()
        }

        @JvmStatic
        fun buildReport(thread: Thread, error: Throwable): SessionData {
            // Truncation keeps a stored report bounded even for deeply nested causes.
            val trace = error.describe().truncate(MAX_TRACE)
            val threadName = thread.name.truncate(MAX_THREAD)
            val device = "${Build.MANUFACTURER} ${Build.MODEL}".truncate(MAX_THREAD)
            val androidVersion = Build.VERSION.SDK_INT
            val appVersion = AppInfo.versionName
            val timestampMs = System.currentTimeMillis()
            return SessionData(trace, threadName, device, androidVersion, appVersion, timestampMs)
        }
    }
}
