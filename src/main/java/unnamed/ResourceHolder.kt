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
import app.tv.kimix.ui.player.PlayerActivity
import java.io.IOException
import java.io.StringReader
import java.util.Collections
import java.util.HashMap
import java.util.Iterator
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher

/**
 * Holds one untyped value whose meaning depends on type. Each method casts value to the kind it
 * expects, so calling a method meant for another type throws ClassCastException.
 */
class ResourceHolder : ConnectionFinder, NodeTraversal, PairFunction, SourceProvider, PopupPlacement, MatchCursor, SplitStrategy {

    fun setContentDescription(description: String) {
        (value as ViewStructure).setContentDescription(description)
    }

    fun setClassName(className: String) {
        (value as ViewStructure).setClassName(className)
    }

    fun saveProgress(
        media: PlaybackItem,
        currentMs: Long,
        durationMs: Long,
        storyboardSpec: LocalFile?,
        frameSpec: EpisodeRef?
    ) {
        // A missing title skips saving entirely, before any key or fraction is worked out.
        val blank = TextUtil.isMissing(media.title)
        val source = media.source
        if (blank) return
        val store = value as ProgressStore
        // A local file takes precedence over an episode. An episode reference with no episode
        // number yields no key, and a missing season counts as 0.
        val key: String? = if (storyboardSpec != null) {
            "file:" + storyboardSpec.path
        } else if (frameSpec != null) {
            val episode = frameSpec.episode
            if (episode != null) {
                Keys.episodeKey(frameSpec.season ?: 0, episode.toInt(), "s", "e")
            } else {
                null
            }
        } else {
            null
        }
        if (key != null) {
            // A fraction is stored only when both positions are positive. For example, 30_000 of
            // 120_000 ms gives 0.25, and the clamp caps overshoot at 1.0.
            val fraction = if (durationMs > 0L && currentMs > 0L) {
                MathUtil.clamp(currentMs.toFloat() / durationMs, 0.0f, 1.0f)
            } else {
                null
            }
            if (fraction != null) {
                (store.fractions as FloatMap).put(key, fraction)
            }
        }
        val filmixSource = source as? FilmixSource
        // Source-specific progress records need an episode reference, so without one both records
        // stay null.
        val progress = if (filmixSource != null && frameSpec != null) {
            FilmixProgress(filmixSource.id, filmixSource.translation, filmixSource.kind, frameSpec.season, frameSpec.episode)
        } else {
            null
        }
        val onlineProgress = if (frameSpec != null) {
            val onlineSource = source as? OnlineSource
            if (onlineSource != null) {
                OnlineProgress(
                    onlineSource.provider,
                    onlineSource.id,
                    onlineSource.title,
                    onlineSource.translation,
                    frameSpec.season,
                    frameSpec.episode
                )
            } else {
                null
            }
        } else {
            null
        }
        // Saving runs on the shared scope, so this method returns before the save completes.
        Launcher.launch(
            AppScopes.shared,
            null,
            SaveProgressTask(media, currentMs, durationMs, storyboardSpec, frameSpec, progress, onlineProgress, null),
            3
        )
    }

    fun resetVelocity() {
        (value as AxisVelocity).run {
            horizontal.reset()
            vertical.reset()
            lastTime = 0L
        }
    }

    /**
     * Shifts the history by one slot. The new entry goes to slot 0 and the entry in slot 2 is
     * dropped, so pushing d onto [a, b, c] gives [d, a, b]. The array needs at least 3 slots,
     * which type 15 provides.
     */
    fun push(config: HistoryEntry?) {
        var config = config
        val b = value as Array<HistoryEntry?>
        var i = 0
        while (i < 0x3) {
            val temp = b[i]
            b[i] = config
            config = temp
            ++i
        }
    }

    @Throws(FetchException::class)
    fun postJson(
        url: String,
        headers: Map<String, List<String>>?,
        data: ByteArray,
        responseType: RequestProfile
    ): FetchResult {
        val mergedHeaders = HashMap<String, List<String>>()
        headers?.let { mergedHeaders.putAll(it) }
        // Set after the caller's headers are copied, so any Content-Type the caller passes is
        // replaced.
        mergedHeaders["Content-Type"] = Collections.singletonList("application/json")
        val builder = RequestSpec()
        builder.method = "POST"
        builder.url = url
        builder.body = data

        val requestHeaders = builder.headers as LinkedHashMap<String, List<String>>
        // The spec's headers are replaced wholesale rather than merged.
        requestHeaders.clear()
        requestHeaders.putAll(mergedHeaders)
        builder.profile = responseType

        return send(RequestData(builder))
    }

    override fun toString(): String {
        return when (type.toInt()) {
            0 -> ResourceHolder::class.java.simpleName
            else -> super.toString()
        }
    }

    suspend fun probeJank(timeoutMs: Long): JankStats? {
        val window = value as Window
        val display: Display? = window.decorView.display
        // A null display (window not attached) or a rate of 1 or less falls back to 60 Hz. 60 Hz
        // gives a budget of 16_666_666 ns and 120 Hz gives 8_333_333 ns.
        val refreshRate = display?.refreshRate?.takeIf { it > 1.0f } ?: 60f
        val frameBudgetNs = (1_000_000_000.0 / refreshRate).toLong()
        val stats = JankStats(frameBudgetNs)
        val frameSignal = CommonOps.newSignal()
        // Frame metrics arrive on this dedicated thread instead of the UI thread.
        val thread = HandlerThread("FrameJankProbe").apply { start() }
        val activeCallback = FrameMetricsProbe(stats, frameSignal)
        window.addOnFrameMetricsAvailableListener(activeCallback, Handler(thread.looper))
        try {
            SharedOps.withTimeLimit(timeoutMs) { frameSignal.await() }
        } finally {
            // Runs even when the time limit throws or the coroutine is cancelled. Removal errors
            // are swallowed so the thread still quits.
            try {
                window.removeOnFrameMetricsAvailableListener(activeCallback)
            } catch (_: Throwable) {
            }
            thread.quitSafely()
        }
        // Stats are returned only when the score reaches 300; otherwise the result is null.
        return if (stats.score >= 300) stats else null
    }

    fun extras(): Bundle? {
        return (value as ViewStructure).extras
    }

    @Throws(FetchException::class)
    fun fetchWith(url: String, headers: Map<String, List<String>>?, method: RequestProfile): FetchResult {
        val builder = RequestSpec()
        builder.method = "GET"
        builder.url = url

        val requestHeaders = builder.headers as LinkedHashMap<String, List<String>>
        requestHeaders.clear()
        headers?.let { requestHeaders.putAll(it) }
        builder.profile = method

        return send(RequestData(builder))
    }

    @Throws(FetchException::class)
    fun fetch(url: String): FetchResult {
        return fetchWith(url, null, ProfileRegistry.active ?: RequestProfile.fallback)
    }

    /**
     * Reads exactly one JSON value, and any trailing token is an error. When value is Any's class
     * anything passes, including null. Any other class rejects null and values of an unassignable
     * type.
     */
    @Throws(JsonException::class)
    fun parseJson(json: String): Any? {
        val reader = StringReader(json)
        val jsonReader = JsonLexer(reader)
        val parser = JsonParser()
        parser.lexer = jsonReader

        val klass = value as Class<Any?>
        parser.nextToken(false, false)

        val obj = parser.readValue()
        val jsonToken = parser.nextToken(false, false)

        if (jsonToken != 0) {
            throw jsonReader.error(null, "Expected end of input, got ${parser.token}", true)
        }

        return if (klass != Any::class.java && (obj == null || !klass.isAssignableFrom(obj::class.java))) {
            throw jsonReader.error(null, "JSON did not contain the correct type, expected ${klass.simpleName}.", true)
        } else {
            klass.cast(obj)
        }
    }

    fun finishActivity() {
        (value as PlayerActivity).finish()
    }

    @Throws(FetchException::class)
    fun send(prepared: RequestData): FetchResult {
        val data = prepared.body
        val payload: PayloadBody? = if (data != null) {
            Bodies.of(data)
        } else {
            null
        }
        val builder = RequestBuilder(4.toByte())
        builder.url(prepared.url)
        builder.method(prepared.method, payload)
        // Set before the caller's headers, so a caller-supplied User-Agent replaces this one
        // through removeNamed below.
        builder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:140.0) Gecko/20100101 Firefox/140.0")
        for ((key, values) in prepared.headers) {
            (builder.headers as HeaderList).removeNamed(key)
            for (headerValue in values) {
                val headerList = builder.headers as HeaderList
                HeaderChecks.checkName(key)
                HeaderChecks.checkValue(headerValue, key)
                HeaderChecks.addLenient(headerList, key, headerValue)
            }
        }
        val client = value as NetClient
        return NetCall(client, NetRequest(builder)).execute().use { response ->
            val code = response.code
            // A 429 becomes an exception. Every other status, including errors, is returned as a
            // FetchResult, and use closes the response after the body is read.
            if (code == 429) {
                throw FetchException("YouTube запросил капчу")
            }
            FetchResult(
                code,
                response.message,
                response.body.bytes(),
                response.headers.toMultimap(),
                response.request.url.value
            )
        }
    }

    /**
     * Writes one kind byte. The 0 type is written as that byte alone, while the other types are
     * followed by their amount as a float.
     */
    fun writeTextUnit(meta: Long) {
        val unitType = TextUnits.typeOf(meta)
        val kind = when {
            UnitTypes.same(unitType, 0L) -> 0
            UnitTypes.same(unitType, 4_294_967_296L) -> 1
            UnitTypes.same(unitType, 8_589_934_592L) -> 2
            else -> 0
        }
        writeByte(kind.toByte())
        if (!UnitTypes.same(TextUnits.typeOf(meta), 0L)) {
            writeFloat(TextUnits.amountOf(meta))
        }
    }

    fun writeFloat(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    fun writeByte(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun calculateVelocity(packedValue: Long): Long {
        val tracker = value as AxisVelocity
        // Both components must be strictly positive. NaN also fails, because every comparison with
        // it is false.
        if (!(PackedVelocity.xOf(packedValue) > 0.0f) || !(PackedVelocity.yOf(packedValue) > 0.0f)) {
            ArgumentChecks.fail(
                "maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(packedValue)
            )
        }
        return SharedOps.packVelocity(
            tracker.horizontal.velocity(PackedVelocity.xOf(packedValue)),
            tracker.vertical.velocity(PackedVelocity.yOf(packedValue))
        )
    }

    @Throws(IOException::class)
    fun appendEntries(
        builder: StringBuilder,
        iterator: Iterator<*>
    ) {
        val separator = (value as EntryJoiner).separator
        // Writes key=value pairs with the separator only between pairs. An empty iterator appends
        // nothing.
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(EntryJoiner.asText(entry.key))
            builder.append("=")
            builder.append(EntryJoiner.asText(entry.value))
            while (iterator.hasNext()) {
                builder.append(separator)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(EntryJoiner.asText(next.key))
                builder.append("=")
                builder.append(EntryJoiner.asText(next.value))
            }
        }
    }

    /**
     * Called as an element closes. It appends one space unless the builder is empty or already
     * ends in whitespace.
     */
    override fun tail(node: DomNode, depth: Int) {
        val builder = value as StringBuilder
        when (node) {
            is DomText -> DomElement.appendText(builder, node)
            is DomElement -> {
                if (builder.isNotEmpty()) {
                    if (!node.isBlock() && !node.hasName("br")) {
                        // An inline element other than br adds a space only if it has flag 1024,
                        // has children, and contains non-blank text somewhere below it.
                        if (!node.tag.hasFlag(1024) || node.children.size <= 0) return
                        // Look for any non-blank text inside the element
                        val trackedAny = AtomicBoolean(false)
                        var next: DomNode? = node
                        var depth = 0
                        // Walks the subtree depth-first and stops at the first non-blank text.
                        // depth keeps the upward climb from leaving node.
                        while (next != null) {
                            val result: Int = when {
                                next is DomText && !StringChecks.isBlank(next.text()) -> {
                                    trackedAny.set(true)
                                    5
                                }

                                next.childCount() > 0 -> {
                                    next = next.child(0)
                                    depth++
                                    continue
                                }

                                else -> 1
                            }
                            if (result == 5) break
                            var current: DomNode = next
                            while (current.nextSibling() == null && depth > 0) {
                                val parent = current.parent
                                if (result == 4) current.remove()
                                current = parent!!
                                --depth
                            }
                            // Reaching node again means the whole subtree was visited without
                            // finding text.
                            if (current == node) break
                            val sibling = current.nextSibling()
                            if (result == 4) current.remove()
                            next = sibling
                        }
                        if (!trackedAny.get()) return
                    }
                    if (!DomText.endsWithSpace(builder)) {
                        builder.append(' ')
                    }
                }
            }
        }
    }

    override fun split(
        delimiters: TextSplitter,
        input: CharSequence
    ): Iterator<*> {
        return SplitIterator(this, delimiters, input, 0)
    }

    /**
     * Offsets are packed with x in the high 32 bits and y in the low 32 bits, so (3, 5) is 3 shl
     * 32 or 5.
     */
    override fun position(resolvedDirection: IntBounds, transformRange: Long, direction: Direction, us: Long): Long {
        val originalUs = ((value as OffsetProvider).current() as PackedOffset).packed
        val adjustedStart = CommonOps.align(
            resolvedDirection.left + (originalUs shr 32).toInt(),
            (us shr 32).toInt(),
            (transformRange shr 32).toInt(),
            direction == Direction.Ltr
        )

        // The vertical axis is always aligned as if left-to-right, and only the horizontal one
        // follows direction.
        val adjustedEnd = CommonOps.align(
            resolvedDirection.top + (originalUs and 4294967295L).toInt(),
            (us and 4294967295L).toInt(),
            (transformRange and 4294967295L).toInt(),
            true
        )

        // y is masked before the or, so its sign bits cannot overwrite x.
        return adjustedEnd.toLong() and 4294967295L or (adjustedStart.toLong() shl 32)
    }

    override fun source(): ContentSource {
        return value as DefaultContentSource
    }

    override fun combine(
        type: Any?,
        context: Any?
    ): Any? {
        return (value as ValueMapper).apply(context)
    }

    override fun planner(): ConnectionPlanner {
        return this.value as ConnectionPlanner
    }

    override fun head(node: DomNode, depth: Int) {
        val builder = value as StringBuilder
        if (node is DomElement) {
            val element = node
            val displayStyle = element.tag
            val following = node.nextSibling()
            // Elements lacking both flag 1024 and flag 4 get a space only when a direct child is a
            // block element.
            if (!displayStyle.hasFlag(1024) && (displayStyle.flags and 4) == 0) {
                var partialNewLine = false

                for (i in 0 until node.children.size) {
                    val child = node.child(i)
                    if (child is DomElement && child.isBlock()) {
                        partialNewLine = true
                        break
                    }
                }

                if (!partialNewLine) return
            }
            // A space is added only before a following text node, or before an element without
            // flag 4.
            if (following !is DomText) {
                if (following !is DomElement) return
                if ((following.tag.flags and 4) != 0) return
            }
            if (!DomText.endsWithSpace(builder)) {
                builder.append(' ')
            }
        }
    }

    /**
     * Keeps trying plans until the call is canceled.
     */
    override fun find(): Connection? {
        var previousError: IOException? = null
        val activeHandshake = planner()

        while (!activeHandshake.call.canceled) {
            try {
                val flowRef = activeHandshake.plan()
                if (!flowRef.isReady()) {
                    var peeked = flowRef.connectTcp()
                    // The remaining connection steps run only when the TCP step produced neither a
                    // follow-up plan nor a failure.
                    if (peeked.nextPlan == null && peeked.failure == null) {
                        peeked = flowRef.connectRest()
                    }
                    val nextValue = peeked.nextPlan
                    val errorValue = peeked.failure

                    if (errorValue != null) {
                        throw errorValue
                    }

                    if (nextValue != null) {
                        // A follow-up plan goes to the front, so it is tried before older deferred
                        // plans.
                        activeHandshake.deferredPlans.addFirst(nextValue)
                        continue
                    }
                }
                return flowRef.complete()
            } catch (exception: IOException) {
                // The first error is the one thrown, and later errors are attached to it as
                // suppressed.
                if (previousError == null) {
                    previousError = exception
                } else {
                    Errors.suppress(previousError, exception)
                }
                // A FatalIoException, or a planner that refuses to retry, ends the loop.
                if (exception !is FatalIoException && activeHandshake.canRetry(null)) {
                    continue
                }
                throw previousError!!
            }
        }

        Failures.ioFailed("Canceled")
        return null
    }

    override fun findNext() = (value as Matcher).find()

    fun setDimens(left: Int, top: Int, width: Int, height: Int) {
        (value as ViewStructure).setDimens(left, top, 0, 0, width, height)
    }

    fun setId(id: Int, entryName: String?) {
        (value as ViewStructure).setId(id, null, null, entryName)
    }

    fun setText(text: CharSequence?) {
        (value as ViewStructure).setText(text)
    }

    fun setTextStyle(size: Float) {
        (value as ViewStructure).setTextStyle(size, 0, 0, 0)
    }

    fun asViewStructure(): ViewStructure {
        return value as ViewStructure
    }

    @JvmField
    val type: Byte

    @JvmField
    var value: Any? = null

    companion object {
        @JvmField
        @Volatile
        var sInitialized = false

        @JvmField
        val sDefaultInfo = FallbackInfoFactory(1.toByte())

        @JvmField
        val sEmptyHandle = HandleToken(0)

        @JvmStatic
        fun trailerPlayback(trailer: Trailer, position: Long): TrailerPlayback? {
            val streams = trailer.streams()
            val kind = trailer.kind
            val url = trailer.url
            // Without streams the call fails with the required-value error.
            if (streams != null) {
                try {
                    val manifest = when (TrailerKindMap.table[KindOrdinals.ordinal(kind)]) {
                        1 -> ManifestComposer.compose(url, streams, position)
                        else -> SimpleManifestComposer.compose(url, streams, position)
                    }
                    return ManifestPlayback(url!!, manifest)
                } catch (e: ManifestException) {
                    // For kind 2 a manifest failure propagates. Other kinds fall back to playing
                    // the URL directly.
                    if (kind == 2) {
                        throw e
                    }
                    Log.w(
                        "Kimix",
                        "\u0422\u0440\u0435\u0439\u043b\u0435\u0440: \u043c\u0430\u043d\u0438\u0444\u0435\u0441\u0442 \u043d\u0435 \u0441\u043e\u0431\u0440\u0430\u043b\u0441\u044f, \u0438\u0433\u0440\u0430\u0435\u043c \u0444\u0430\u0439\u043b\u043e\u043c",
                        e
                    )
                    return FilePlayback(url!!)
                }
            }
            Failures.requireFailed("Required value was null.")
            return null
        }
    }

    constructor(value: Any?, t: Byte) {
        this.type = t
        this.value = value
    }

    /**
     * type chooses what value holds. 13 is a linked set, 1 a protobuf info factory composite, 15 a
     * 3-slot history, and 27 a velocity tracker. 8 leaves value null, and every other type gets a
     * NetClient with connect and read timeouts of 15 and 30.
     */
    constructor(t: Byte) {
        this.type = t
        when (t.toInt()) {
            13 -> this.value = LinkedHashSet<Any?>()
            1 -> {
                val protoClass = ClassRef.type
                val dynamicAccessor = try {
                    // The factory is looked up by reflection. Any failure, including the class
                    // being absent, falls back to sDefaultInfo.
                    val factoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    val getInstance = factoryClass.getDeclaredMethod("getInstance")
                    getInstance.invoke(null) as InfoFactory
                } catch (e: Exception) {
                    sDefaultInfo
                }
                val factories = arrayOf<InfoFactory>(FallbackInfoFactory.shared, dynamicAccessor)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val defaultBytes = DefaultBytes.value
                this.value = composite
            }
            8 -> {}
            27 -> this.value = AxisVelocity()
            15 -> this.value = arrayOfNulls<HistoryEntry>(3)
            else -> ClientBuilder().apply {
                connectTimeout(15L)
                readTimeout(30L)
                this@ResourceHolder.value = NetClient(this)
            }
        }
    }
}
