// from ComposeUtilsKt.kt, logger: top-level field of a lost class: AppLogger is not known (no counterpart found), nothing reads it
@JvmField
var logger: AppLogger? = null

// from ComposeUtilsKt.kt, configStore: top-level field of a lost class: ConfigStore is not known (no counterpart found), nothing reads it
@JvmField
var configStore: ConfigStore? = null

// from ComposeUtilsKt.kt, parseFilteredJson: NewPipe's JsonUtils.getJsonData (jsoup: SpecParser.parse = Jsoup.parse, Arguments.requireValid = Validate.notEmpty, MediaMapping.createTransformer(TextSource(key), doc).transform(key) = Collector.collect(new Evaluator.Attribute(key), doc).attr(key)): parses with nanojson (Parsers.json() = JsonParser.object(), JsonMap = JsonObject), which is not served; its caller PlaylistLinkHandler is NewPipe code
@Throws(JsonSyntaxError::class)
fun parseFilteredJson(what: String, expr: String): JsonMap? {
    // what is parsed into a document first, and then expr is validated. The trimmed expr feeds the
    // text source, while transform receives expr as given, and the transformed text is parsed as
    // JSON. A null parse result comes back as null; a non-null result that is not a JsonMap makes
    // the cast throw ClassCastException.
    val spec = SpecParser.parse(what)
    Arguments.requireValid(expr)
    val trimmed: String = expr.trim { it <= ' ' }
    val filtered = MediaMapping.createTransformer(TextSource(trimmed, 0.toByte(), false), spec).transform(expr)
    return Parsers.json().parse(filtered) as JsonMap?
}

// from ComposeUtilsKt.kt, getRoundedCornerInfo: library internals (RoundedCornerInfo, a Compose/androidx rounded-corner holder with a non-public constructor): no served public counterpart, nothing calls it
fun Display.getRoundedCornerInfo(position: Int): RoundedCornerInfo? {
    // Display.getRoundedCorner exists only from API 31, so older devices, and displays with no
    // corner at that position, return null. Corner positions 0 to 3 map to the same numbers: a
    // position of 2 passes the first two tests and stops with mappedPosition 2. Any other position
    // reaches Thrower.illegalArgument, and null is returned if that call comes back.
    if (Build.VERSION.SDK_INT >= 31) {
        val corner: RoundedCorner? = this.getRoundedCorner(position)
        if (corner != null) {
            val cornerPosition: Int = corner.position
            var mappedPosition: Int
            if (cornerPosition != 0) {
                mappedPosition = 1
                if (cornerPosition != 1) {
                    mappedPosition = 2
                    if (cornerPosition != 2) {
                        mappedPosition = 3
                        if (cornerPosition != 3) {
                            Thrower.illegalArgument(Helpers.concatInt("Invalid position: ", cornerPosition))
                            return null
                        }
                    }
                }
            } else {
                mappedPosition = 0
            }

            val radius: Int = corner.radius
            val center = corner.center
            return RoundedCornerInfo(mappedPosition, radius, center)
        }
    }
    return null
}

// from ComposeUtilsKt.kt, mapFilteredItems: NewPipe library code (ItemList, ItemPredicate/ItemMapper merged lambdas): not served, nothing calls it
fun ItemList.mapFilteredItems(): List<*> {
    // Items are filtered, then mapped, then collected into a new list in stream order.
    return this.stream().filter(ItemPredicate(1.toByte())).map(ItemMapper(9.toByte())).collect(Collectors.toList())
}

// from ComposeUtilsKt.kt, getByPath: NewPipe's JsonUtils.getValue: nanojson JsonObject (JsonMap) is not served, nothing calls it
@Throws(JsonPathException::class)
fun getByPath(json: JsonMap?, path: String): Any {
    // The path is split on a literal dot; the escape matters because an unescaped dot is a regex
    // matching any character. For "a.b.c" the loop descends through a and then b, and the last
    // part c is read from that object. A path with no dot reads straight from json.
    val parts: List<String> = Arrays.asList(*Pattern.compile("\\.").split(path))
    var node: JsonMap? = json
    for (part in parts.subList(0, parts.size - 1)) {
        node = node?.getObject(part)
    }
    // A missing intermediate object leaves node null, which the safe calls carry down to here. A
    // null final value fails the same way, so callers get one exception for both cases.
    if (node == null) {
        throw JsonPathException("Unable to get $path")
    }
    val value: Any? = node.get(parts[parts.size - 1])
    if (value == null) {
        throw JsonPathException("Unable to get $path")
    }
    return value
}

// from ComposeUtilsKt.kt, clearFocusOwner: Compose ui internals (FocusOwner transactions, requireOwner): not public, nothing calls it
fun FocusNode.clearFocusOwner() {
    val transactions = ((NodeUtils.requireOwner(this) as OwnerView).getFocusOwner() as FocusOwnerState).transactions
    // flush runs only when removeNode reports that this node was pending, so clearing a node that
    // was never queued does no further work.
    if (transactions.pending.removeNode(this)) {
        transactions.flush()
    }
}

// from ComposeUtilsKt.kt, toLocaleSpan: Compose ui-text internals (LocaleList.toSpan, Locale.platformLocale): not public, nothing calls it
fun LocaleListWrapper.toLocaleSpan(): LocaleSpan {
    // Each wrapper contributes its platform Locale, in list order, into a list sized by
    // sizeOrDefault with 10 as the fallback. The array is copied and spread into an Android
    // LocaleList, which LocaleSpan wraps.
    val list = ArrayList<Locale>(IterableUtil.sizeOrDefault(this, 10))
    for (locale in this.localeList as List<LocaleWrapper>) {
        list.add(locale.platformLocale)
    }
    val locales: Array<Locale> = list.toTypedArray()
    val result: Array<Locale> = Arrays.copyOf(locales, locales.size)
    val localeList = LocaleList(*result)
    return LocaleSpan(localeList)
}

// from ComposeUtilsKt.kt, buildNativeCrashReport: app crash-report text for a native crash: reads the tombstone through Parsers(bytes, list).readStrings, a lost class with no known counterpart; nothing calls it
fun buildNativeCrashReport(signal: Int, tombstoneBytes: ByteArray?): String {
    // The first line is built from the signal number: 11 gives "Native crash: SIGSEGV (11)".
    // Numbers not listed go through Helpers.concatInt with the "SIG" prefix.
    val report = StringBuilder("Native crash: ")
    val signalName: String = when (signal) {
        4 -> "SIGILL"
        5 -> "SIGTRAP"
        6 -> "SIGABRT"
        7 -> "SIGBUS"
        8 -> "SIGFPE"
        9 -> "SIGKILL"
        11 -> "SIGSEGV"
        13 -> "SIGPIPE"
        else -> Helpers.concatInt("SIG", signal)
    }
    report.append(signalName)
    report.append(" (")
    report.append(signal)
    report.append(')')
    var symbols: List<*>? = null
    // Without tombstone bytes this whole block is skipped and no symbols are collected.
    if (tombstoneBytes != null) {
        val parsed = ArrayList<String>()
        // The parsed list is used only when readStrings returns true; otherwise the printable scan
        // below replaces it.
        if (Parsers(tombstoneBytes, parsed).readStrings(0, tombstoneBytes.size, 0)) {
            symbols = parsed
        }
        if (symbols == null) {
            // Fall back to the printable ASCII runs of at least four characters.
            val printable = ArrayList<String>()
            symbols = printable
            val current = StringBuilder()
            for (b in tombstoneBytes) {
                // Masking with 0xff turns the signed byte into 0 to 255, and 32 to 126 are the
                // printable ASCII codes. For the bytes "ab", 0, "libc.so", 0, the run "ab" is
                // dropped as shorter than four and "libc.so" is kept.
                val code = b.toInt() and 0xff
                if (32 <= code && code < 127) {
                    current.append(code.toChar())
                } else {
                    if (current.length >= 4) {
                        printable.add(current.toString())
                    }
                    current.setLength(0)
                }
            }
            // A run still open when the bytes end is flushed here. Without this step, a string at
            // the very end of the tombstone would never be added.
            if (current.length >= 4) {
                printable.add(current.toString())
            }
            current.setLength(0)
        }
        val matching = ArrayList<String>()
        for (item in symbols) {
            val text = item as String
            // Keeps strings that look like library or package paths (.so, .apk), Itanium-mangled
            // C++ names (the _Z prefix) or qualified names containing ::.
            if (TextUtil.containsText(text, ".so", false) || TextUtil.containsText(text, ".apk", false) ||
                TextPrefix.startsWith(text, "_Z", false) || TextUtil.containsText(text, "::", false)
            ) {
                matching.add(text)
            }
        }
        val names = ArrayList<String>(IterableUtil.sizeOrDefault(matching, 10))
        for (text in matching) {
            // Each match goes through substringAfterLast on '/', with the text itself passed as
            // the fallback for strings that have no slash.
            names.add(TextUtil.substringAfterLast(text, '/', text))
        }
        // distinctItems runs before takeFirst with 60, so the limit counts names after duplicates
        // are removed.
        symbols = ListUtil.takeFirst(ListUtil.distinctItems(names), 60)
    }
    // symbols can be null here only when tombstoneBytes was null, since both paths inside the
    // block assign a list.
    if (symbols == null) {
        symbols = EmptyItems.instance
    }
    if (!symbols.isEmpty()) {
        // Each symbol goes on its own line after a header line, written as a tab and "at " before
        // the name, in stack-trace style.
        report.append("\n\u0421\u0438\u043c\u0432\u043e\u043b\u044b \u0438\u0437 tombstone:")
        for (symbol in symbols) {
            report.append("\n\tat ")
            report.append(symbol as String)
        }
    }
    // The finished report text is passed through TextUtil.take with 15000 before it is returned.
    return TextUtil.take(15000, report.toString())
}

// from ComposeUtilsKt.kt, toColorSpace: Compose ui-graphics internals (ColorSpace.toAndroidColorSpace): not public, nothing calls it
fun ColorModel.toColorSpace(): ColorSpace? {
    // Only the two BT.2020 models, HLG and PQ, map to an Android ColorSpace; every other model
    // gives null.
    if (Equality.areEqual(this, ColorModels.bt2020Hlg)) {
        return ColorSpace.get(ColorSpace.Named.BT2020_HLG)
    }
    if (Equality.areEqual(this, ColorModels.bt2020Pq)) {
        return ColorSpace.get(ColorSpace.Named.BT2020_PQ)
    }
    return null
}

// from ComposeUtilsKt.kt, requireHostView: Compose ui internals (DelegatableNode.requireView): not public, nothing calls it
fun NodeHolder.requireHostView(): View {
    // A detached node goes to StateChecks.fail before the view lookup, which needs the node's
    // layout node.
    if (!(this as ModifierNodeBase).node.isAttached) {
        StateChecks.fail("Cannot get View because the Modifier node is not currently attached.")
    }
    return ViewLookup.viewOf(NodeUtils.requireLayoutNode(this)) as View
}

// from ComposeUtilsKt.kt, setLocales: Compose ui-text internals (AndroidTextPaint locales): not public, nothing calls it
fun StyledTextPaint.setLocales(locales: LocaleListWrapper) {
    // Uses the same locale conversion as toLocaleSpan, but the resulting LocaleList is set on the
    // paint instead of being wrapped in a span.
    val list = ArrayList<Locale>(IterableUtil.sizeOrDefault(locales, 10))
    for (locale in locales.localeList as List<LocaleWrapper>) {
        list.add(locale.platformLocale)
    }
    val array: Array<Locale> = list.toTypedArray()
    val copy: Array<Locale> = Arrays.copyOf(array, array.size)
    this.setTextLocales(LocaleList(*copy))
}

// from ComposeUtilsKt.kt, parseJsonOrNull: NewPipe code: nanojson JsonParser/JsonObject not served, nothing calls it
fun parseJsonOrNull(json: String): JsonMap? {
    // Only JsonSyntaxError is caught and logged, giving null. A parse result that is not a JsonMap
    // still throws from the cast.
    try {
        return Parsers.json().parse(json) as JsonMap?
    } catch (e: JsonSyntaxError) {
        AppLog.error("Could not parse JSON", e)
        return null
    }
}

// from ComposeUtilsKt.kt, handleSuppressed: library internals (suppressed-report attachment: Action, PlatformInfo, ReflectionCache, ReportAttachment, ReportContext, MiscUi all lost): no served counterpart, nothing calls it
fun Throwable.handleSuppressed(strategy: Action): Boolean {
    // Throwable.getSuppressed is not available below API 19, so at those levels the list is read
    // through a cached reflective getter. With no getter, or a null result, the list is empty. A
    // null apiLevel takes the direct path.
    val apiLevel = PlatformInfo.apiLevel
    var error: Throwable? = null
    val suppressedList: List<*>
    if (apiLevel != null && apiLevel < 19) {
        val getter = ReflectionCache.suppressedGetter
        if (getter != null) {
            val result = getter.invoke(this)
            suppressedList = if (result != null) Arrays.asList(*(result as Array<Throwable>)) else EmptyItems.instance
        } else {
            suppressedList = EmptyItems.instance
        }
    } else {
        suppressedList = Arrays.asList(*this.suppressed)
    }
    for (i in 0 until suppressedList.size) {
        // If a ReportAttachment is already among the suppressed throwables, nothing is added and
        // false is returned, so repeated calls attach at most one.
        if (suppressedList[i] is ReportAttachment) {
            return false
        }
    }
    var found = false
    try {
        // The context counts only when it is not null, not complete and has entries. If the
        // strategy throws, that exception is attached as suppressed instead, and found stays
        // false.
        val context = strategy.invoke() as ReportContext?
        if (context != null && !context.complete && !context.entries.isEmpty()) {
            found = true
            error = ReportAttachment(context)
        }
    } catch (e: Throwable) {
        error = e
    }
    if (error != null) {
        MiscUi.attachSuppressed(this, error)
    }
    // True only when a new ReportAttachment was built from the strategy's context and attached.
    return found
}

// from ComposeUtilsKt.kt, adjustRangeForDeletion: Compose foundation text internals (packed TextRange adjust on delete; TextRange(Long) is internal): nothing calls it
/** Shifts or shrinks [range] so that it stays valid after the text in [deleted] is removed. */
fun adjustRangeForDeletion(range: Long, deleted: Long): Long {
    // Both ranges are tested as half-open, start inclusive and end exclusive. Range [3,5) inside
    // deleted [2,6) collapses to [2,2). Deleted [4,6) inside range [2,8) gives [2,6). Range [2,6)
    // ending inside deleted [4,8) gives [2,4). Range [5,10) starting inside deleted [3,7) gives
    // [3,6).
    var start = RangeUtil.start(range)
    var end = RangeUtil.end(range)
    val deletedStart = RangeUtil.start(deleted)
    val rangeEnd = RangeUtil.end(range)
    // Kotlin's and on booleans does not short-circuit, so every RangeUtil call in these tests runs
    // whatever the earlier results were.
    if ((deletedStart < rangeEnd) and (RangeUtil.start(range) < RangeUtil.end(deleted))) {
        if ((RangeUtil.start(deleted) <= RangeUtil.start(range)) and (RangeUtil.end(range) <= RangeUtil.end(deleted))) {
            start = RangeUtil.start(deleted)
            end = start
        } else if ((RangeUtil.start(range) <= RangeUtil.start(deleted)) and (RangeUtil.end(deleted) <= RangeUtil.end(range))) {
            end -= RangeUtil.length(deleted)
        } else {
            val overlapStart = RangeUtil.start(deleted)
            if (start >= RangeUtil.end(deleted) || overlapStart > start) {
                end = RangeUtil.start(deleted)
            } else {
                start = RangeUtil.start(deleted)
                end -= RangeUtil.length(deleted)
            }
        }
    } else if (end > RangeUtil.start(deleted)) {
        // A range lying wholly after the deletion shifts left by the deleted length: range [8,10)
        // with deleted [2,5) gives [5,7), and a cursor [5,5) gives [2,2). A range ending at or
        // before the deletion start is returned unchanged.
        start -= RangeUtil.length(deleted)
        end -= RangeUtil.length(deleted)
    }
    return RangeFactory.rangeOf(start, end)
}

// from ComposeUtilsKt.kt, alignmentOf: Compose ui internals (LookaheadCapablePlaceable alignment line): not public, nothing calls it
fun MeasuredNode.alignmentOf(alignmentLine: AlignmentKey): Int {
    // Delegates to queryAlignmentLine below, which gives Int.MIN_VALUE when the line cannot be
    // found.
    return queryAlignmentLine(alignmentLine)
}

// from ComposeUtilsKt.kt, isPointerInside: Compose ui internals (DrawNode bounds test): not public, nothing calls it
fun DrawNode.isPointerInside(pointerPosition: Long): Boolean {
    // Delegates to isPointInBounds below, which reports false for a detached node.
    return isPointInBounds(pointerPosition)
}

// from ComposeUtilsKt.kt, performDraw: Compose ui internals (draw node state): not public, nothing calls it
fun performDraw(node: DrawNode, state: DrawState) {
    node.resetState()
    node.updateState(state)
}

// from ComposeUtilsKt.kt, traverseDescendants: Compose ui internals (TraversableNode.traverseDescendants with a merged visitor): not public, nothing calls it
fun traverseDescendants(node: TraversableNode, visitor: ValueMapper) {
    // The visitor first sees the node itself. Descendants are visited only when it returns
    // ContinueTraversal, so any other action stops the walk before the children.
    if (visitor.invoke(node) != TraversalAction.ContinueTraversal) {
        return
    }
    TreeWalker.visitDescendants(node, visitor)
}

// from ComposeUtilsKt.kt, reportSuppressed: goes with handleSuppressed (moved): nothing calls it
fun reportSuppressed(error: Throwable, strategy: Action) {
    // The Boolean from handleSuppressed is dropped, so this caller cannot tell whether an
    // attachment was added.
    error.handleSuppressed(strategy)
}

// from ComposeUtilsKt.kt, awaitStarted: coil3 internals (Lifecycle.awaitStarted, internal in coil3) on lost types (LifecycleRegistryState, StartObserver): nothing calls it
suspend fun LifecycleHost.awaitStarted() {
    // A lifecycle already at STARTED or later returns at once without suspending.
    if ((this as LifecycleRegistryState).currentState.compareTo(LifecycleStage.STARTED) >= 0) {
        return
    }
    var observer: Any? = null
    try {
        // The coroutine stays suspended until the StartObserver resumes the continuation. observer
        // is assigned inside the block so that the finally clause can find it.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = StartObserver(continuation)
            observer = startObserver
            attach(startObserver)
        }
    } finally {
        // The observer is detached whether the wait ends by resumption, cancellation or an
        // exception. It is null only if the block never ran.
        val registered = observer as LifecycleListener?
        if (registered != null) {
            detach(registered)
        }
    }
}

// from ComposeUtilsKt.kt, queryAlignmentLine: Compose ui internals (LayoutModifierNodeCoordinator.calculateAlignmentLine: childNode, measureResult, placingForAlignment are internal): its only caller is MeasurableWrapper, a copy of the same internals
fun PlaceableNode.queryAlignmentLine(alignmentLine: AlignmentKey): Int {
    val child = childNode()
    if (child == null) {
        StateChecks.fail("Child of $this cannot be null when calculating alignment line")
    }
    // A line already present in the measure result wins. If its stored value is null, the search
    // ends with Int.MIN_VALUE instead of asking the child.
    if (measureResult().alignmentLines().containsKey(alignmentLine)) {
        val value = measureResult().alignmentLines().get(alignmentLine) as Int?
        if (value != null) {
            return value
        }
    } else {
        val linePosition = child!!.alignmentPosition(alignmentLine)
        // Int.MIN_VALUE from the child means it has no such line, and that value is returned
        // unchanged at the end.
        if (linePosition != Int.MIN_VALUE) {
            val wasPlacing = placingForAlignment
            val wasShallow = shallowPlacing
            child.placingForAlignment = true
            shallowPlacing = true
            // Both placement flags are set while replace() runs and are then restored to their
            // earlier values, so a query made during another placement leaves that placement's
            // flags as they were. Example: a child at x 10, y 20 packs as (10 shl 32) or 20, so a
            // horizontal line at 5 in the child yields 25.
            replace()
            child.placingForAlignment = wasPlacing
            shallowPlacing = wasShallow
            // The line is reported relative to this node by adding the child's offset, taken from
            // its packed position: y for a horizontal line, x for a vertical one.
            return linePosition + (
                if (alignmentLine is androidx.compose.ui.layout.HorizontalAlignmentLine) (child.position() and 0xffffffffL).toInt()
                else (child.position() shr 32).toInt()
                )
        }
    }
    return Int.MIN_VALUE
}

// from ComposeUtilsKt.kt, isPointInBounds: Compose ui internals (requireLayoutNode, NodeCoordinator.toWindow): not public, nothing calls it
fun DrawNode.isPointInBounds(position: Long): Boolean {
    // Returns false unless both the node and the outer coordinator's tail node are attached.
    if (node.isAttached) {
        val coordinator = NodeUtils.requireLayoutNode(this).chain.outer
        if (coordinator.tailNode.isAttached) {
            // The window origin packs two float bit patterns, left in the high 32 bits and top in
            // the low 32. boundsSize packs an integer width in the high bits and height in the low
            // bits. Edges count as inside: origin (100, 50), size 200 by 80 and a point at (300,
            // 130) gives true.
            val origin = coordinator.toWindow(0L)
            val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((origin and 0xffffffffL).toInt())
            val nodeSize = boundsSize
            val bottom = (nodeSize and 0xffffffffL).toInt() + top
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            if (left <= x && x <= (nodeSize shr 32).toInt() + left) {
                val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

// from ComposeUtilsKt.kt, toBitmap: coil3 internals (DrawableUtils.toBitmap; Size2, ScaleMode, DecodeUtils scaling): internal in coil3, nothing calls it
fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: Size2,
    scale: ScaleMode,
    sizeResolver: Size2,
    allowInexactSize: Boolean
): Bitmap {
    if (this is BitmapDrawable) {
        val bitmap = this.bitmap
        // A requested null or HARDWARE config is compared as ARGB_8888, because a hardware bitmap
        // cannot be drawn into through a Canvas. A bitmap already in that config is returned as is
        // when inexact size is allowed, or when the computed scale factor is exactly 1.0.
        if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap
            }
            val target = Scaling.targetSize(bitmap.width, bitmap.height, size, scale, sizeResolver)
            if (Scaling.scaleFactor(
                    bitmap.width, bitmap.height, (target shr 32).toInt(), (target and 0xffffffffL).toInt(),
                    scale, sizeResolver
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    val drawable = this.mutate()
    // A non-positive width falls back to 512, and the height stays 512 unless the drawable reports
    // a positive one. A drawable with no intrinsic size is therefore sized from 512 by 512 before
    // scaling.
    var width = DrawableSizes.widthOf(drawable)
    var height = 512
    if (width <= 0) {
        width = 512
    }
    val intrinsicHeight = DrawableSizes.heightOf(drawable)
    if (intrinsicHeight > 0) {
        height = intrinsicHeight
    }
    val target = Scaling.targetSize(width, height, size, scale, sizeResolver)
    val factor = Scaling.scaleFactor(
        width, height, (target shr 32).toInt(), (target and 0xffffffffL).toInt(), scale, sizeResolver
    )
    // Both sides use the same factor: 512 by 512 with a factor of 0.25 gives 128 by 128, each side
    // rounded to the nearest integer.
    val bitmapWidth = Widgets.roundToInt(width * factor)
    val bitmapHeight = Widgets.roundToInt(factor * height)
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    )
    // The drawable's own bounds are saved, replaced with the bitmap's size for drawing, and then
    // restored, so the drawable keeps the bounds its owner set.
    val bounds = drawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    drawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    drawable.draw(Canvas(bitmap))
    drawable.setBounds(left, top, right, bottom)
    return bitmap
}

// from ComposeUtilsKt.kt, getCachedTextStyle: Compose foundation text internals (TextLayout cache with resolveDefaults): not public, nothing calls it
fun TextLayoutCache?.getCachedTextStyle(
    direction: LayoutDir,
    style: TextStyleSpec,
    density: DensityInfo,
    fontResolver: FontResolver
): TextLayoutCache {
    // Reuse works on two levels: the receiver first, then the single static last entry. Direction
    // and font resolver must be the same instances, while the resolved style and the density
    // compare by value. A miss builds a new cache and stores it as last, replacing the previous
    // one.
    if (this != null && direction === this.direction && Ops.resolveStyle(style, direction) == this.style &&
        density.density() == this.density.densityValue && fontResolver === this.fontResolver
    ) {
        return this
    }
    val last = TextLayoutCache.last
    if (last != null && direction === last.direction && Ops.resolveStyle(style, direction) == last.style &&
        density.density() == last.density.densityValue && fontResolver === last.fontResolver
    ) {
        return last
    }
    val resolved = Ops.resolveStyle(style, direction)
    val densityValue = density.density()
    val fontScale = density.fontScale()
    val cache = TextLayoutCache(direction, resolved, DensityValue(densityValue, fontScale), fontResolver)
    TextLayoutCache.last = cache
    return cache
}

// from ComposeUtilsKt.kt, getTyped: NewPipe's JsonUtils.getInstanceOf: nanojson JsonObject not served, nothing calls it
fun getTyped(json: JsonMap?, path: String, type: Class<*>): Any? {
    // getByPath already throws for a missing or null value. A value of another class throws here,
    // so type.cast cannot fail afterwards.
    val value = getByPath(json, path)
    if (!type.isInstance(value)) {
        throw JsonPathException("Wrong data type at path $path")
    }
    return type.cast(value)
}

// from ComposeUtilsKt.kt, ensureInitialized: lost class ModuleLoader (no known counterpart): nothing calls it
fun ensureInitialized() {
    // Reading the instance forces the loader class to initialize.
    val loader = ModuleLoader.instance
}

// from ComposeUtilsKt.kt, EpisodeDetails: player panel composable (option row, progress, seek bar): needs the lost player classes PlayerState (bufferedPosition, duration, position, seek, panel, session.storage/episodes/tracks), PanelOption, FocusEffect, OptionClick/OptionSelect, PanelRecompose, PlayerIcons and MediaMapping.currentTranslation/translations/qualities; nothing calls it
fun EpisodeDetails(state: PlayerState, composer: UiComposer, changed: Int) {
    val bufferedPosition = state.bufferedPosition
    val duration = state.duration
    val position = state.position
    val seek = state.seek
    composer.beginRestartGroup(1140882701)
    // Bit 2 marks state as changed and bit 1 as unchanged, combined with the caller's flags.
    // shouldRun receives bit 0 and whether (dirty & 3) differs from 2.
    val dirty = changed or (if (composer.changedRef(state)) 4 else 2)
    if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
        val panel = state.panel
        val seeking = seek.isSeeking()
        var current = position.current()
        val total = duration.current()
        val buffered = bufferedPosition.current()
        // While a seek is in progress, the shown position is the seek target, so the bar and the
        // time label follow the seek instead of playback.
        if (seeking) {
            current = seek.seekPosition.current()
        }
        val session = state.session
        val storage = session.storage
        val episodes = session.episodes
        val release = episodes.current().release
        val translation = MediaMapping.currentTranslation(release)
        val hasPlaylist = episodes.hasPlaylist()
        val episodeCount = episodes.episodeCount()
        val translationCount: Int
        // With no current translation, both the translation count and the quality count stay 0,
        // which hides the options that depend on them.
        if (translation != null) {
            translationCount = MediaMapping.translations(release).size
        } else {
            translationCount = 0
        }
        val tracks = session.tracks()
        var audioTracks = 0
        if (!tracks.isEmpty()) {
            for (track in tracks) {
                // Counts the audio tracks; the < 0 test catches Int overflow of the counter.
                if (track.isAudio && ++audioTracks < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        val externalCount = storage.externalSubtitles().size
        val subtitleCount = storage.embeddedSubtitles().size + externalCount
        val qualityCount = if (translation != null) MediaMapping.qualities(release, translation.id).size else 0

        // Options that make sense for the current media, in panel order.
        val options = ArrayList<PanelOption>()
        val allOptions = PanelOption.allEntries
        for (option in allOptions) {
            // Visibility by ordinal: 0, 6 and 7 are always listed, 1 needs a playlist, 2 needs
            // more than one episode, 3 needs more than one translation or audio track, 4 needs any
            // subtitle and 5 needs more than one quality. One translation with two audio tracks
            // still shows 3.
            val visible: Boolean = when (option.ordinal) {
                0, 6, 7 -> true
                1 -> hasPlaylist
                2 -> episodeCount > 1
                3 -> translationCount > 1 || audioTracks > 1
                4 -> subtitleCount > 0
                5 -> qualityCount > 1
                else -> {
                    Thrower.noWhenBranch()
                    return
                }
            }
            if (visible) {
                options.add(option)
            }
        }

        var focusSlot = composer.rememberedSlot()
        val empty = SlotDefaults.EMPTY
        // The focus map is built once and kept in the composition, with a FocusHandle for every
        // entry of allOptions, hidden ones included. A handle therefore stays the same when its
        // option is hidden and shown again. The map's capacity is at least 16.
        if (focusSlot === empty) {
            val capacity = MapUtil.mapCapacity(IterableUtil.sizeOrDefault(allOptions, 10))
            val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            focusSlot = map
            val entryIterator = EntryIterator(allOptions, 0.toByte())
            while (entryIterator.hasNext()) {
                val option = entryIterator.next()
                map.put(option, FocusHandle())
            }
            composer.storeRememberedSlot(focusSlot)
        }
        val focusHandles = focusSlot as Map<*, *>

        // Keep the selection on a visible option, falling back to the nearest earlier one.
        val selectionChanged = composer.changedBool(panel.isOpen()) or composer.changedObj(options)
        // The or between the two change checks keeps both calls running, so each records its
        // value. The selection is recomputed when the panel opens or closes, or when the visible
        // options change.
        var selectedSlot = composer.rememberedSlot()
        if (selectionChanged || selectedSlot === empty) {
            val value = panel.selectedOption.value as PanelOption
            // A hidden selection falls back to the nearest visible option with a lower ordinal.
            // With quality (5) selected and options 0, 1, 3, 6 and 7 visible, the backward walk
            // passes 7 and 6 and stops at 3. The result lives in the composition slot and is not
            // written back to panel.selectedOption.
            if (!options.contains(value)) {
                val iterator = options.listIterator(options.size)
                var previous: PanelOption? = null
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    if (candidate.ordinal < value.ordinal) {
                        previous = candidate
                        break
                    }
                }
                if (previous != null) {
                    selectedSlot = previous
                } else {
                    selectedSlot = ListUtil.firstItem(options)
                }
            } else {
                selectedSlot = value
            }
            composer.storeRememberedSlot(selectedSlot)
        }
        val selectedOption = selectedSlot as PanelOption
        val isOpen = panel.isOpen()
        val effectChanged = composer.changedRef(panel) or composer.changedRef(focusHandles) or
            composer.changedInt(selectedOption.ordinal)
        var effect = composer.rememberedSlot()
        if (effectChanged || effect === empty) {
            // The focus effect is rebuilt when the panel, the handle map or the selected ordinal
            // changes. launchedEffect runs it again when the open flag or the options list
            // changes.
            effect = FocusEffect(panel, focusHandles, selectedOption, null, 2.toByte())
            composer.storeRememberedSlot(effect)
        }
        NodeUtils.launchedEffect(isOpen, options, effect as EffectBlock, composer)

        val root = ModifierRoot.empty
        val fullWidth = Sizing.fillWidth(root, 1.0F)
        val black = ColorValue.black
        // The gradient runs from transparent at the top, through black at 0.55 alpha at 35%, to
        // black at 0.92 alpha at the bottom, behind the whole column, which is then padded by 48,
        // 56, 48 and 28.
        val stops = arrayOf(
            ValuePair(0.0F, ColorValue(ColorValue.transparent)),
            ValuePair(0.35F, ColorValue(ColorValue.withAlpha(black, 0.55F))),
            ValuePair(1.0F, ColorValue(ColorValue.withAlpha(black, 0.92F)))
        )
        val background = ModifierOps.paddingEach(
            ModifierOps.brushBackground(fullWidth, SlotMarker.verticalGradient(stops, 0.0F, 0.0F, 14)),
            48.0F, 56.0F, 48.0F, 28.0F
        )
        val columnPolicy = ColumnPolicies.columnPolicy(Layouts.top, UiConstants.startH, composer, 0)
        val columnHash = composer.keyHash.hashCode()
        val columnLocals = composer.localsMap()
        val columnModifier = ModifierOps.materialize(composer, background)
        // Each layout node follows the same order: open a node, emit it when inserting or reuse it
        // otherwise, then set measure policy, locals, key hash and modifier. Each beginNode is
        // matched later by a closeGroup(true): first the seek box, then the time row, the chip
        // row, and last the column.
        composer.beginNode()
        val factory = NodeFactories.layoutNode
        if (composer.isInserting) {
            composer.emitNode(factory)
        } else {
            composer.reuseNode()
        }
        val setPolicy = UiConstants.setMeasurePolicy
        Ops.applySetter(setPolicy, composer, columnPolicy)
        val setLocals = UiConstants.setLocals
        Ops.applySetter(setLocals, composer, columnLocals)
        val setHash = UiConstants.setKeyHash
        Ops.applySetter(setHash, composer, columnHash)
        Ops.afterKeyHash(composer)
        val setModifier = UiConstants.setModifier
        Ops.applySetter(setModifier, composer, columnModifier)

        val centerV = UiConstants.centerV
        val rowPolicy = RowPolicies.rowPolicy(Layouts.start, centerV, composer, 48)
        val rowHash = composer.keyHash.hashCode()
        val rowLocals = composer.localsMap()
        val rowModifier = ModifierOps.materialize(composer, root)
        composer.beginNode()
        if (composer.isInserting) {
            composer.emitNode(factory)
        } else {
            composer.reuseNode()
        }
        Ops.applySetter(setPolicy, composer, rowPolicy)
        Ops.applySetter(setLocals, composer, rowLocals)
        Helpers.applyKeyHash(rowHash, composer, setHash, composer)
        Ops.applySetter(setModifier, composer, rowModifier)

        // A weight of 1 with fill makes the seek bar's box take the row width left after the 20
        // spacer and the two time labels.
        val weight = WeightModifier(1.0F, true)
        val seekBoxPolicy = Boxes.boxPolicy(UiConstants.topStart, false)
        val seekBoxHash = composer.keyHash.hashCode()
        val seekBoxLocals = composer.localsMap()
        val seekBoxModifier = ModifierOps.materialize(composer, weight)
        composer.beginNode()
        if (composer.isInserting) {
            composer.emitNode(factory)
        } else {
            composer.reuseNode()
        }
        Ops.applySetter(setPolicy, composer, seekBoxPolicy)
        Ops.applySetter(setLocals, composer, seekBoxLocals)
        Helpers.applyKeyHash(seekBoxHash, composer, setHash, composer)
        Ops.applySetter(setModifier, composer, seekBoxModifier)
        SeekBar(current, buffered, total, seeking, composer, 0)
        composer.closeGroup(true)

        UiHelpers.Spacer(composer, Sizing.width(root, 20.0F))
        // The current time uses the accent colour while seeking and the primary colour otherwise.
        // The total follows it in the secondary colour, after a slash.
        val timeText = Formats.formatDuration(current)
        val bodyStyle = TypeStyles.body
        Texts.Label(
            timeText, null, if (seeking) Palette.accent else Palette.primaryText, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
        )
        Texts.Label(
            " / " + Formats.formatDuration(total), null, Palette.secondaryText, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
        )
        composer.closeGroup(true)

        UiHelpers.Spacer(composer, Sizing.height(root, 18.0F))
        val chipRowPolicy = RowPolicies.rowPolicy(SpacedArrangement(12.0F, true, Thrower(5.toByte())), centerV, composer, 54)
        val chipRowHash = composer.keyHash.hashCode()
        val chipRowLocals = composer.localsMap()
        val chipRowModifier = ModifierOps.materialize(composer, root)
        composer.beginNode()
        if (composer.isInserting) {
            composer.emitNode(factory)
        } else {
            composer.reuseNode()
        }
        Ops.applySetter(setPolicy, composer, chipRowPolicy)
        Ops.applySetter(setLocals, composer, chipRowLocals)
        Helpers.applyKeyHash(chipRowHash, composer, setHash, composer)
        Ops.applySetter(setModifier, composer, chipRowModifier)
        // The chips, spaced 12 apart, sit inside a replace group because their number changes with
        // the options shown.
        composer.beginReplaceGroup(2138020620)
        for (option in options) {
            val entry: ValuePair = when (option.ordinal) {
                0 -> {
                    // Option 0 switches between two icons by alternateIcon and has no label, as
                    // does option 1. Options 2 to 5 use fixed labels. Option 6 shows the formatted
                    // speed followed by ×. Option 7 shows a fixed text in END_OF_EPISODE mode, and
                    // otherwise the timer's remaining text.
                    val icon = if (state.alternateIcon.value as Boolean) PlayerIcons.toggleOnIcon.value as IconImage
                    else PlayerIcons.toggleOffIcon.value as IconImage
                    ValuePair(icon, null)
                }
                1 -> {
                    val icon = PlayerIcons.playlistIcon.value as IconImage
                    ValuePair(icon, null)
                }
                2 -> {
                    val icon = PlayerIcons.episodesIcon.value as IconImage
                    ValuePair(icon, "\u0421\u0435\u0440\u0438\u0438")
                }
                3 -> {
                    val icon = PlayerIcons.voiceIcon.value as IconImage
                    ValuePair(icon, "\u041e\u0437\u0432\u0443\u0447\u043a\u0430")
                }
                4 -> {
                    val icon = PlayerIcons.subtitlesIcon.value as IconImage
                    ValuePair(icon, "\u0421\u0443\u0431\u0442\u0438\u0442\u0440\u044b")
                }
                5 -> {
                    val icon = PlayerIcons.qualityIcon.value as IconImage
                    ValuePair(icon, "\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e")
                }
                6 -> {
                    val icon = PlayerIcons.speedIcon.value as IconImage
                    val speed = Helpers.concat(Formats.formatSpeed(state.player.playbackSpeed.speedValue()), "\u00d7")
                    ValuePair(icon, speed)
                }
                7 -> {
                    val icon = PlayerIcons.timerIcon.value as IconImage
                    val timer = state.sleepTimer
                    val remaining = if ((timer.mode.value as SleepTimerMode) == SleepTimerMode.END_OF_EPISODE)
                        "\u0434\u043e \u043a\u043e\u043d\u0446\u0430" else timer.remainingText()
                    ValuePair(icon, remaining)
                }
                else -> {
                    Thrower.noWhenBranch()
                    return
                }
            }
            val icon = entry.first as IconImage
            val label = entry.second as String?
            val open = panel.isOpen()
            // The lookup cannot miss, because options was built from allOptions and the map holds
            // a handle for each of those.
            val focusHandle = MapUtil.getValueOrThrow(option, focusHandles) as FocusHandle
            val clickChanged = composer.changedRef(panel) or composer.changedInt(option.ordinal) or
                composer.changedRef(options)
            var onClick = composer.rememberedSlot()
            // The click handler is rebuilt when the panel, this option's ordinal or the options
            // list changes.
            if (clickChanged || onClick === empty) {
                onClick = OptionClick(panel, option, options, 1.toByte())
                composer.storeRememberedSlot(onClick)
            }
            // State bits 1 to 3 equal to 4 mean the caller reported state as changed; otherwise
            // the composer is asked. The ordinal check is or'ed in so that both calls run.
            val stateChanged = (dirty and 0xe) == 4 || composer.changedRef(state)
            val selectChanged = composer.changedInt(option.ordinal) or stateChanged
            var onSelect = composer.rememberedSlot()
            if (selectChanged || onSelect === empty) {
                onSelect = OptionSelect(state, option, 8.toByte())
                composer.storeRememberedSlot(onSelect)
            }
            MiscUi.OptionChip(icon, label, open, focusHandle, onClick as Action, onSelect as Action, composer, 0)
        }
        composer.closeGroup(false)
        composer.closeGroup(true)

        val stats = state.torrent.stats.value as TorrentStats?
        val bufferSeconds: Long?
        if (duration.current() > 0L) {
            // Seconds buffered ahead of the playback position, clamped at 0. When the duration is
            // not positive, no buffer figure is shown. Buffered 95000 ms at position 20000 ms
            // gives 75 s, formatted as 1:15; below 60 it is the plain number with a unit suffix.
            val ahead = (bufferedPosition.current() - position.current()) / 1000L
            bufferSeconds = if (ahead >= 0L) ahead else 0L
        } else {
            bufferSeconds = null
        }
        val downloadSpeed: Number? = if (stats != null) stats.downloadSpeed else null
        val seeds: Number? = if (stats != null) stats.seeds else null
        // Speed and seed texts exist only when torrent stats have been published; otherwise they
        // stay null and drop out of the joined line.
        val speedText = if (downloadSpeed != null) "\u2193 " + Formats.formatRate(downloadSpeed.toInt()) else null
        val seedsText = if (seeds != null) Helpers.concatInt("\u0441\u0438\u0434\u044b ", seeds.toInt()) else null
        val bufferText: String?
        if (bufferSeconds != null) {
            bufferText = "\u0431\u0443\u0444\u0435\u0440 " + (
                if (bufferSeconds < 60L) "$bufferSeconds \u0441"
                else String.format("%d:%02d", bufferSeconds / 60L, bufferSeconds % 60L)
                )
        } else {
            bufferText = null
        }
        // Only the non-null parts are joined, with a middle dot between them. With no stats and no
        // positive duration the line is blank, and neither the spacer nor the text is drawn.
        val statsLine = ListUtil.joinItems(
            ArrayUtil.filterNotNull(arrayOf(speedText, seedsText, bufferText)), " \u00b7 ", null, null, null, 62
        )
        if (!TextUtil.isBlank(statsLine)) {
            composer.beginReplaceGroup(241994716)
            UiHelpers.Spacer(composer, Sizing.height(root, 12.0F))
            val captionStyle = TypeStyles.caption
            Texts.Label(
                statsLine, null, Palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                captionStyle, composer, 0, 3072, 57338
            )
            composer.closeGroup(false)
        } else {
            // The blank case still opens and closes a replace group, under its own key, so the
            // composer can tell the two layouts apart.
            composer.beginReplaceGroup(242132139)
            composer.closeGroup(false)
        }
        composer.closeGroup(true)
    } else {
        composer.skipGroupRest()
    }
    // When a restart scope exists, recomposition calls PanelRecompose with the same state and the
    // original changed flags.
    val scope = composer.finishRestartGroup()
    if (scope != null) {
        scope.block = PanelRecompose(state, changed, 0.toByte())
    }
}

// from ComposeUtilsKt.kt, TextChip: player panel chip: its button is androidx.tv tv-material Button with ButtonDefaults.shape/scale/colors (Widgets.ChipButton, ButtonStyles), not served; also needs lost FocusRequestEffect, ChipSemantics, LabelContent; nothing calls it
fun TextChip(
    label: String,
    onClick: Action,
    highlighted: Boolean,
    focusHandle: FocusHandle,
    modifier: UiModifier,
    key: Any?,
    composer: UiComposer,
    changed: Int
) {
    composer.beginRestartGroup(2000546603)
    // Each tracked argument sets one of two bits, the higher one meaning changed: label 4 or 2,
    // onClick 32 or 16, highlighted 256 or 128, modifier 16384 or 8192, key 131072 or 65536.
    val dirty = changed or (if (composer.changedObj(label)) 4 else 2) or (if (composer.changedRef(onClick)) 32 else 16) or
        (if (composer.changedBool(highlighted)) 256 else 128) or (if (composer.changedObj(modifier)) 16384 else 8192) or
        (if (composer.changedRef(key)) 131072 else 65536)
    // 0x12493 masks bit 0 and the low bit of each three-bit argument slot. The body is skipped
    // only when the result equals 74898 (0x12492): bit 0 clear and the unchanged bit set in every
    // slot, including the focus handle's bit 10, which only the caller's changed can supply.
    if (composer.shouldRun(dirty and 1, (0x12493 and dirty) != 74898)) {
        composer.beginDefaults()
        // Inside the defaults block, when bit 0 of changed is set and the defaults are still
        // valid, the rest of the group is skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipGroupRest()
        }
        composer.endDefaults()
        val highlightBits = dirty and 0x380
        var focusEffect = composer.rememberedSlot()
        val empty = SlotDefaults.EMPTY
        // dirty & 0x380 equal to 256 means highlighted changed, and then a new focus request
        // effect is stored. launchedEffect runs it again when key or highlighted changes. The chip
        // semantics below are rebuilt by the same test.
        if (highlightBits == 256 || focusEffect === empty) {
            focusEffect = FocusRequestEffect(highlighted, focusHandle, null, 0.toByte())
            composer.storeRememberedSlot(focusEffect)
        }
        NodeUtils.launchedEffect(key, highlighted, focusEffect as EffectBlock, composer)
        val shape = ButtonStyles.shape(Shapes.pill(), 30)
        val elevation = ButtonStyles.elevation(1.0F, 29)
        val black = ColorValue.black
        val background = ColorValue.withAlpha(black, 0.55F)
        val white = ColorValue.white
        // Shifting right by 3 moves onClick's bits 4 to 6 down to bits 1 to 3, the first argument
        // slot of ChipButton, and the 0xe mask keeps only that slot.
        val clickBits = dirty shr 3
        val colors = ButtonStyles.colors(background, white, white, black, 0L, 0L, composer, 240)
        val focused = FocusModifiers.withFocusHandle(
            ModifierOps.paddingDefaults(modifier, 0.0F, 0.0F, 48.0F, 0.0F, 11), focusHandle
        )
        var semantics = composer.rememberedSlot()
        if (highlightBits == 256 || semantics === empty) {
            semantics = ChipSemantics(1.toByte(), highlighted)
            composer.storeRememberedSlot(semantics)
        }
        Widgets.ChipButton(
            onClick, Scaling.withSemantics(focused, semantics as ValueMapper), false, elevation, shape, colors,
            null, null, Layouts.composableLambda(-90287845, LabelContent(label, 2.toByte()), composer), composer,
            clickBits and 0xe, 384, 3884
        )
    } else {
        composer.skipGroupRest()
    }
    val scope = composer.finishRestartGroup()
    if (scope != null) {
        scope.block = TextChipRecompose(label, onClick, highlighted, focusHandle, modifier, key, changed)
    }
}

// from ComposeUtilsKt.kt, lastOrNull: a copy of kotlin-stdlib's Iterable.lastOrNull: as a top-level function of package unnamed it shadows the stdlib one in every Kotlin file of the package (SuspendTask, ProfileWidgets, CatalogUi read .id/.index from its Any? result and fail to compile); the served stdlib function is the one the program uses, and nothing calls this copy
fun Iterable<*>.lastOrNull(): Any? {
    // An empty collection gives null, and a list reads its last index directly. Any other iterable
    // is walked to the end, keeping the last element seen.
    if (this is Collection<*>) {
        if (this.isEmpty()) {
            return null
        }
        if (this is List<*>) {
            return this.get(this.size - 1)
        }
    }
    // A null last element returns null, exactly as an empty iterable does, so callers cannot tell
    // the two apart.
    val iterator = this.iterator()
    if (iterator.hasNext()) {
        var obj: Any?
        do {
            obj = iterator.next()
        } while (iterator.hasNext())
        return obj
    }
    return null
}

