/*
 * Wraps one object in value and tags it with a type byte; each method casts value to the class it
 * needs (ViewStructure, ProgressStore, Window, Parcel, Activity or OkHttpClient), so calling a
 * method that does not match the held object throws ClassCastException. As a NewPipe Downloader,
 * fetch goes through fetchWith, and fetchWith and postJson each build a NewPipe Request and pass
 * it to execute, which runs it on the held OkHttpClient. saveProgress stores a clamped play
 * fraction in the held store at once and hands the rest to a coroutine on AppScope. probeJank
 * listens for frame metrics on a background thread for a bounded time, and the companion turns a
 * trailer descriptor into a DASH or plain playable source.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Parcel
import android.util.Log
import android.view.Display
import android.view.ViewStructure
import android.view.Window
import app.tv.kimix.data.model.FilmixProgress
import app.tv.kimix.data.model.OnlineProgress
import java.io.IOException
import java.io.StringReader
import java.util.Collections
import java.util.HashMap
import java.util.Iterator
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException
import org.schabi.newpipe.extractor.localization.Localization
import org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators.CreationException
import org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators.YoutubeOtfDashManifestCreator
import org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators.YoutubeProgressiveDashManifestCreator
import org.schabi.newpipe.extractor.stream.DeliveryMethod

class ResourceHolder : Downloader {

    fun setContentDescription(description: String) {
        (value as ViewStructure).setContentDescription(description)
    }

    fun setClassName(className: String) {
        (value as ViewStructure).setClassName(className)
    }

    fun saveProgress(
        media: MediaState,
        currentMs: Long,
        durationMs: Long,
        storyboardSpec: LocalFile?,
        frameSpec: EpisodeNumber?
    ) {
        // Both reads happen before anything is written; a null or blank title ends the call with
        // no fraction stored and no task launched.
        val blank = media.title.isNullOrBlank()
        val source = media.source
        if (blank) return
        val store = value as ProgressStore
        // The storyboard file path is used for the key first; otherwise the key comes from season
        // and episode, e.g. season null and episode 3 give "s0e3". With neither spec, or with a
        // null episode, no key is made.
        val key: String? = if (storyboardSpec != null) {
            "file:" + storyboardSpec.path
        } else if (frameSpec != null) {
            val episode = frameSpec.episode
            if (episode != null) {
                "s" + (frameSpec.season ?: 0) + "e" + episode.toInt()
            } else {
                null
            }
        } else {
            null
        }
        if (key != null) {
            // A fraction is made only when both times are positive: 30000 of 120000 ms gives 0.25,
            // and 130000 of 120000 clamps to 1.0. Zero or negative values skip the store write.
            val fraction = if (durationMs > 0L && currentMs > 0L) {
                (currentMs.toFloat() / durationMs).coerceIn(0.0f, 1.0f)
            } else {
                null
            }
            if (fraction != null) {
                // Written synchronously, so the in-memory fraction changes before the launched
                // task runs.
                store.fractions.put(key, fraction)
            }
        }
        val filmixSource = source as? FilmixRequest
        // Provider progress is built only for episodic playback; the runtime type of source
        // decides which of the two, if either, is non-null.
        val progress = if (filmixSource != null && frameSpec != null) {
            FilmixProgress(filmixSource.postId, filmixSource.voice, filmixSource.quality, frameSpec.season, frameSpec.episode)
        } else {
            null
        }
        val onlineProgress = if (frameSpec != null) {
            val onlineSource = source as? OnlinePlaylist
            if (onlineSource != null) {
                OnlineProgress(
                    onlineSource.provider,
                    onlineSource.providerTitle,
                    onlineSource.voice,
                    onlineSource.quality,
                    frameSpec.season,
                    frameSpec.episode
                )
            } else {
                null
            }
        } else {
            null
        }
        // Saving runs asynchronously, so saveProgress returns at once and does not report whether
        // the save succeeded.
        AppScope.launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            SaveProgressTask(media, currentMs, durationMs, storyboardSpec, frameSpec, progress, onlineProgress)
        )
    }

    @Throws(ReCaptchaException::class)
    fun postJson(
        url: String,
        headers: Map<String, List<String>>?,
        data: ByteArray,
        responseType: Localization
    ): Response {
        val mergedHeaders = HashMap<String, List<String>>()
        headers?.let { mergedHeaders.putAll(it) }
        // Set after the caller's headers, so a caller entry under the same "Content-Type" key is
        // overwritten.
        mergedHeaders["Content-Type"] = Collections.singletonList("application/json")
        val builder = Request.Builder()
        builder.method = "POST"
        builder.url = url
        builder.body = data

        // The builder's own header map is cleared and refilled; the cast throws ClassCastException
        // if that map is not a LinkedHashMap.
        val requestHeaders = builder.headers as LinkedHashMap<String, List<String>>
        requestHeaders.clear()
        requestHeaders.putAll(mergedHeaders)
        builder.profile = responseType

        return execute(Request(builder))
    }

    override fun toString(): String {
        // Only type 0 prints the class name; every other type uses the default toString.
        return when (type.toInt()) {
            0 -> ResourceHolder::class.java.simpleName
            else -> super.toString()
        }
    }

    suspend fun probeJank(timeoutMs: Long): JankStats? {
        val window = value as Window
        val display: Display? = window.decorView.display
        // A missing display, or a rate of 1 Hz or less, falls back to 60 Hz, which gives a budget
        // of 1e9 / 60 ≈ 16,666,666 ns per frame.
        val refreshRate = display?.refreshRate?.takeIf { it > 1.0f } ?: 60f
        val frameBudgetNs = (1_000_000_000.0 / refreshRate).toLong()
        val stats = JankStats(frameBudgetNs)
        val frameSignal = CompletableDeferred<Unit>()
        // Frame metrics are delivered on this dedicated thread's looper, not on the caller's
        // thread.
        val thread = HandlerThread("FrameJankProbe").apply { start() }
        val activeCallback = FrameMetricsProbe(stats, frameSignal)
        window.addOnFrameMetricsAvailableListener(activeCallback, Handler(thread.looper))
        try {
            // Waits until the probe completes the signal or the timeout passes; on timeout, the
            // stats gathered so far are still checked below.
            withTimeoutOrNull(timeoutMs) { frameSignal.await() }
        } finally {
            // Cleanup runs even if the wait is cancelled; a failure to remove the listener is
            // swallowed so that the thread is still quit.
            try {
                window.removeOnFrameMetricsAvailableListener(activeCallback)
            } catch (_: Throwable) {
            }
            thread.quitSafely()
        }
        // Stats are returned only when the score reaches 300; below that the caller gets null.
        return if (stats.score >= 300) stats else null
    }

    fun extras(): Bundle? {
        return (value as ViewStructure).extras
    }

    @Throws(ReCaptchaException::class)
    fun fetchWith(url: String, headers: Map<String, List<String>>?, method: Localization): Response {
        val builder = Request.Builder()
        builder.method = "GET"
        builder.url = url

        val requestHeaders = builder.headers as LinkedHashMap<String, List<String>>
        requestHeaders.clear()
        headers?.let { requestHeaders.putAll(it) }
        builder.profile = method

        return execute(Request(builder))
    }

    @Throws(ReCaptchaException::class)
    fun fetch(url: String): Response {
        // Falls back to Localization.DEFAULT when NewPipe has no preferred localization.
        return fetchWith(url, null, NewPipe.preferredLocalization ?: Localization.DEFAULT)
    }

    fun finishActivity() {
        (value as android.app.Activity).finish()
    }

    @Throws(ReCaptchaException::class)
    override fun execute(prepared: Request): Response {
        val data = prepared.body
        // The bytes are wrapped without a media type, so any Content-Type reaches the server only
        // through the copied headers.
        val payload: RequestBody? = if (data != null) {
            data.toRequestBody()
        } else {
            null
        }
        val builder = okhttp3.Request.Builder()
        builder.url(prepared.url)
        builder.method(prepared.method, payload)
        // The User-Agent is set first. Each request header key is removed before its values are
        // added, so a caller's User-Agent replaces this one and multi-valued headers keep every
        // value.
        builder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0")
        for ((key, values) in prepared.headers) {
            builder.removeHeader(key)
            for (headerValue in values) {
                builder.addHeader(key, headerValue)
            }
        }
        val client = value as OkHttpClient
        // use closes the response after its body is read fully into memory. Status 429 becomes a
        // ReCaptchaException instead of a Response, and the URL returned is that of the final
        // request, after any redirects.
        return client.newCall(builder.build()).execute().use { response ->
            val code = response.code
            if (code == 429) {
                throw ReCaptchaException("YouTube запросил капчу")
            }
            Response(
                code,
                response.message,
                response.body!!.bytes(),
                response.headers.toMultimap(),
                response.request.url.toString()
            )
        }
    }

    /**
     * The parameter shadows the field, so this.value is needed to reach the held Parcel.
     */
    fun writeFloat(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    fun writeByte(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    /**
     * Both scroll offsets are passed as 0.
     */
    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (value as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    /**
     * Package and type names are passed as null; only the id and the entry name are set.
     */
    fun setId(id: Int, entryName: String?) {
        (value as ViewStructure).setId(id, null, null, entryName)
    }

    fun setText(text: CharSequence?) {
        (value as ViewStructure).setText(text)
    }

    /**
     * Only the text size is set; the colors and the style are passed as 0.
     */
    fun setTextStyle(size: Float) {
        (value as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    fun asViewStructure(): ViewStructure {
        return value as ViewStructure
    }

    /**
     * Resolves a trailer's page URL to the sources to play (type 2: value holds the StallTracker preferences), with
     * the extraction of LoaderCoroutine label 6. Blocking: TrailerLoader calls it on the IO dispatcher.
     */
    fun resolve(url: String): TrailerSourceList {
        return LoaderCoroutine(url, this, null, 6.toByte()).invokeSuspend(Unit) as TrailerSourceList
    }

    @JvmField
    val type: Byte

    @JvmField
    var value: Any? = null

    companion object {
        @JvmStatic
        fun toSource(trailer: Descriptor, position: Long): TrailerItem? {
            // filter, priority and label serve as stream data, delivery method and URL; without
            // stream data the call ends in IllegalArgumentException.
            val streams = trailer.filter
            val kind = trailer.priority
            val url = trailer.label
            if (streams != null) {
                try {
                    // DASH delivery builds an OTF manifest and every other method builds a
                    // progressive one, both starting at position.
                    val manifest = when (kind) {
                        DeliveryMethod.DASH -> YoutubeOtfDashManifestCreator.fromOtfStreamingUrl(url, streams, position)
                        else -> YoutubeProgressiveDashManifestCreator.fromProgressiveStreamingUrl(url, streams, position)
                    }
                    return DashTrailer(url!!, manifest)
                } catch (e: CreationException) {
                    if (kind == 2) {
                        throw e
                    }
                    // When the manifest cannot be built, the failure is logged and the raw URL is
                    // played as a progressive trailer.
                    Log.w(
                        "Kimix",
                        "\u0422\u0440\u0435\u0439\u043b\u0435\u0440: \u043c\u0430\u043d\u0438\u0444\u0435\u0441\u0442 \u043d\u0435 \u0441\u043e\u0431\u0440\u0430\u043b\u0441\u044f, \u0438\u0433\u0440\u0430\u0435\u043c \u0444\u0430\u0439\u043b\u043e\u043c",
                        e
                    )
                    return ProgressiveTrailer(url!!)
                }
            }
            throw IllegalArgumentException("Required value was null.")
        }

        @JvmField
        @Volatile
        var sInitialized = false

        @JvmField
        val initLock = Any()
    }

    constructor(value: Any?, t: Byte) {
        this.type = t
        this.value = value
    }

    constructor(t: Byte) {
        this.type = t
        // Type 13 holds an empty insertion-ordered set and type 8 leaves value null. Every other
        // type gets a new OkHttpClient with a 15 s connect timeout and a 30 s read timeout.
        when (t.toInt()) {
            13 -> this.value = LinkedHashSet<Any?>()
            8 -> {}
            else -> OkHttpClient.Builder().apply {
                connectTimeout(15L, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
                this@ResourceHolder.value = build()
            }
        }
    }
}
