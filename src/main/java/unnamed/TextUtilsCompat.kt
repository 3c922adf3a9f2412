package unnamed

import android.content.ContentUris
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.tv.kimix.data.model.ProgressEntry
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.Serializable
import java.text.BreakIterator
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet
import java.util.Spliterator
import java.util.Spliterators
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.stream.Stream
import java.util.stream.StreamSupport
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

object TextUtilsCompat {

    @JvmField
    var globalStore: GlobalStore? = null

    @JvmField
    var globalCache: GlobalCache? = null

    @JvmField
    var globalConfig: GlobalConfig? = null

    fun disableScrollHorizontal(viewConfiguration: ViewConfiguration) {
        viewConfiguration.scaledHorizontalScrollFactor
    }

    fun disableScrollVertical(viewConfiguration: ViewConfiguration) {
        viewConfiguration.scaledVerticalScrollFactor
    }

    /**
     * Sums element hashes with null counted as 0, so the result is independent of iteration order,
     * as the Set hashCode contract requires; overflow simply wraps.
     */
    fun hashAll(set: Set<*>): Int {
        var result = 0
        for (element in set) {
            result += element?.hashCode() ?: 0
        }
        return result
    }

    fun unionView(
        set1: ObjectSet<*>,
        set2: ObjectSet<*>
    ): SetUnionView<*> {
        Check.checkNotNull(set1, "set1")
        Check.checkNotNull(set2, "set2")
        return SetUnionView(set1, set2)
    }

    /**
     * NaN counts as near zero. The bound is strict: 0.49 gives true and 0.5 gives false.
     */
    fun isNearZero(x: Float): Boolean = x.isNaN() || x.absoluteValue < 0.5f

    fun matchesFind(pattern: Pattern, text: String): Boolean = pattern.matcher(text).find()

    /**
     * The packed handle position holds the float bits of x in the high 32 bits and of y in the low
     * 32 bits. The bounds check is inclusive on every edge, and the result is false when no layout
     * or coordinates are available.
     */
    fun isPointInside(pointerState: PointerState, isFrom: Boolean): Boolean {
        var result = false
        val change = pointerState.layoutState
        if (change != null) {
            val mapped = change.coordinates()
            if (mapped != null) {
                val r = CoordinateUtils.visibleBounds(mapped)
                val packed = pointerState.handlePosition(isFrom)
                val x = Float.fromBits((packed shr 32).toInt())
                val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                if ((r.left <= x) && (x <= r.right) && ((r.top <= y) && (y <= r.bottom))) {
                    result = true
                }
            }
        }
        return result
    }

    fun logComposeError(msg: String, e: Throwable) {
        Log.e("ComposeInternal", msg, e)
    }

    /**
     * The third argument is the text searched and `from` is the group index; the regex is compiled
     * on every call.
     */
    fun matchGroup(regex: String, from: Int, pattern: String): String =
        findGroup(Pattern.compile(regex), pattern, from)

    fun findGroup(pattern: Pattern, regex: String, group: Int): String {
        val matcher = pattern.matcher(regex)

        if (!matcher.find()) {
            // The searched text is left out of the message when it exceeds 1024 characters, to
            // keep messages bounded.
            throw RegexException(
                "Failed to find pattern \"${pattern.pattern()}\"" +
                        if (regex.length > 1024) "" else " inside of \"$regex\""
            )
        }

        return matcher.group(group)
    }

    /**
     * Returns the matcher of the first pattern that finds a match. On failure the exception names
     * the first pattern tried, and an empty array throws too.
     */
    fun matchMultiplePatterns(patterns: Array<Pattern>, regex: String): Matcher {
        var lastException: RegexException? = null

        for (pattern in patterns) {
            val matcher = pattern.matcher(regex)

            if (matcher.find()) {
                return matcher
            }
            if (lastException == null) {
                lastException = RegexException(
                    "Failed to find pattern \"${pattern.pattern()}\"" +
                            if (regex.length <= 1000) "inside of \"$regex\"" else ""
                )
            }
        }
        throw lastException ?: RegexException("Empty patterns array passed to matchMultiplePatterns")
    }

    /**
     * Already wrapped values are returned as they are, so a value is never wrapped twice.
     */
    fun toSerializableWrapper(wrapper: SerializableWrapperSource): SerializableWrapperSource {
        return when (wrapper) {
            is PlainWrapper -> wrapper
            is SerializableWrapper -> wrapper
            is Serializable -> SerializableWrapper(wrapper)
            else -> PlainWrapper(wrapper)
        }
    }

    /**
     * NaN and scales of 1 or more leave the color untouched. Otherwise alpha is scaled, so 0.8
     * with 0.5 gives 0.4.
     */
    fun multiplyAlpha(x: Long, scale: Float): Long = when {
        scale.isNaN() -> x
        scale >= 1f -> x
        else -> ColorUtils.copyWithAlpha(x, ColorUtils.alpha(x) * scale)
    }

    /**
     * The Shift branch extends the existing selection and does not require non-empty text.
     * Otherwise the click count picks the mode: 1 selects none, 2 selects word, and any other
     * count selects paragraph.
     */
    suspend fun mouseSelection(
        scope: PointerAwaitScope,
        observer: MouseDragObserver,
        clicksCounter: ClickCounter,
        down: PointerEventBatch,
    ) {
        val downChange = down.changes[0]
        // Bit 0 of the modifier flags marks a pressed Shift key: extend the current selection.
        if (down.modifierFlags and 1 != 0) {
            val position = downChange.position
            val state = observer.manager
            val layoutState = state.layoutState
            val started = if (layoutState != null && layoutState.layoutResult() != null && state.isEnabled()) {
                state.previousDragOffset = -1
                val focusHandle = state.focusHandle
                if (focusHandle != null) {
                    FocusHandle.requestFocus(focusHandle)
                }
                observer.updateSelection(state.currentValue(), position, false, SelectionModes.none)
                true
            } else {
                false
            }
            if (!started) {
                return
            }
            // The `finally` block runs onDragDone even when the drag is cancelled, so drag state
            // is always closed once selection started.
            try {
                downChange.consume()
                val shouldConsumeUp = GestureUtils.drag(scope, downChange.id, ExtendDragCallback(observer, 2))
                // The up change is consumed only when the drag ended with a release, so other
                // handlers do not see it as a click.
                if (shouldConsumeUp) {
                    val changes = scope.node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                observer.onDragDone()
            }
        } else {
            val clicks = clicksCounter.clicks
            val mode = if (clicks != 1) {
                if (clicks != 2) SelectionModes.paragraph else SelectionModes.word
            } else {
                SelectionModes.none
            }
            val position = downChange.position
            val state = observer.manager
            val layoutState = state.layoutState
            val started = if (state.isEnabled() && state.currentValue().annotated.text.length != 0 &&
                layoutState != null && layoutState.layoutResult() != null
            ) {
                val focusHandle = state.focusHandle
                if (focusHandle != null) {
                    FocusHandle.requestFocus(focusHandle)
                }
                state.dragBeginPosition = position
                state.previousDragOffset = -1
                state.enterSelectionMode(true)
                val range = observer.updateSelection(state.currentValue(), state.dragBeginPosition, true, mode)
                // For double and triple clicks, the range selected at press time is recorded so
                // the drag starts from it.
                if (clicks >= 2) {
                    observer.dragStarted = true
                    observer.initialRange = SelectionRange(range)
                }
                true
            } else {
                false
            }
            if (!started) {
                return
            }
            try {
                val dragConsumed = BooleanHolder()
                // This starts true for word and paragraph modes; the drag callback may change it,
                // and the up event is consumed only while it stays true.
                dragConsumed.value = mode != SelectionModes.none
                val shouldConsumeUp = GestureUtils.drag(
                    scope,
                    downChange.id,
                    CapturingCallback(observer, mode, dragConsumed, 14)
                )
                if (shouldConsumeUp && dragConsumed.value) {
                    val changes = scope.node.currentEvent.changes
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (PointerChanges.changedToUp(change)) {
                            change.consume()
                        }
                    }
                }
            } finally {
                observer.onDragDone()
            }
        }
    }

    fun wrapModifier(key: UiModifier, state: MotionHandler): UiModifier {
        // The state and its disallow listener reference each other, and the listener is registered
        // on the motion handler before the modifier is chained.
        val fnVar = ListenerState()
        fnVar.onTouchEvent = GestureCallback(state, 2)

        val listener = DisallowListener()
        val previous = fnVar.disallowListener
        if (previous != null) {
            previous.filter = null
        }
        fnVar.disallowListener = listener
        listener.filter = fnVar
        state.`setOnRequestDisallowInterceptTouchEvent$ui`(listener)
        return key.then(fnVar)
    }

    /**
     * Closes groups until the writer's parent encloses index i; index 0 at the root also stops.
     * Closing a node group moves nodeContext up to keep both in step.
     */
    fun advanceUntil(writer: ChannelWriter2, nodeContext: NodeContext, i: Int) {
        while (true) {
            val read = writer.parent
            if ((i > read && i < writer.currentGroupEnd) || (read == 0 && i == 0)) return

            writer.skipToGroupEnd()
            if (writer.isNode(writer.parent)) nodeContext.up()
            writer.endGroup()
        }
    }

    /**
     * A FilteredCollection is replaced by its cached element-set view, so duplicates are removed
     * once and the view is built only once per collection. Returns true if anything was removed.
     */
    fun removeAllFrom(set: MutableSet<Any?>, collection: Collection<Any?>): Boolean {
        var filteredCollection: Collection<Any?> = collection
        if (collection is FilteredCollection) {
            val counting = collection as CountingCollection
            var elements = counting.elementSetCache
            if (elements == null) {
                elements = ElementSetView(counting, 1)
                counting.elementSetCache = elements
            }
            filteredCollection = elements
        }
        var modified = false
        // When the other side is a larger set, the code walks this set and probes the other one,
        // so the cost follows the smaller side.
        if (filteredCollection is Set<*> && filteredCollection.size > set.size) {
            val it = set.iterator()
            while (it.hasNext()) {
                if (filteredCollection.contains(it.next())) {
                    it.remove()
                    modified = true
                }
            }
            return modified
        }
        for (element in filteredCollection) {
            modified = modified or set.remove(element)
        }
        return modified
    }

    /**
     * Returns null for blank input or when any exclude pattern matches. Otherwise the first
     * non-empty group of every match is read, and a value is returned only if exactly one distinct
     * positive number is found: "12" twice gives 12, while 12 and 13 give null.
     */
    fun parseVersionCode(versionName: String): Int? {
        if (versionName.isBlank()) return null
        val skip = VersionFilter.excludePatterns
        if (skip.any { it.containsMatchIn(versionName) }) {
            return null
        }
        return VersionFilter.numberPatterns.flatMap { re ->
            re.findAll(versionName).mapNotNull { m ->
                m.groupValues.drop(1).firstOrNull { it.isNotEmpty() }?.toIntOrNull()
            }
        }.filter { it > 0 }.toSet().singleOrNull()
    }

    /**
     * The stream is sequential. The iterator must honour the ORDERED, DISTINCT and NONNULL flags
     * declared here.
     */
    fun streamOf(tree: TreeItem, resultClass: Class<*>): Stream<*> {
        val iterator = TreeTypeIterator(tree, resultClass)
        val spliterator = Spliterators.spliteratorUnknownSize(
            iterator,
            Spliterator.ORDERED or Spliterator.DISTINCT or Spliterator.NONNULL
        )

        return StreamSupport.stream(spliterator, /* parallel= */ false)
    }

    /**
     * Each int of `all` holds 32 field flags. A bit that is set in `all` but clear in
     * `seenSetFields` names field id * 32 + bit. For example, all[1] = 0b101 and seen[1] = 0b001
     * yields index 34. This always throws.
     */
    fun throwUnknownFields(
        seenSetFields: IntArray,
        all: IntArray,
        descriptor: SerialDescriptor
    ): Nothing {
        val unknownFields = buildList {
            for (id in all.indices) {
                var unknown = all[id] and seenSetFields[id].inv()

                if (unknown != 0) {
                    for (bitNo in 0 until Int.SIZE_BITS) {
                        if (unknown and 1 != 0) {
                            add(descriptor.g(id * Int.SIZE_BITS + bitNo))
                        }
                        unknown = unknown ushr 1
                    }
                }
            }
        }

        throw MissingFieldsError(descriptor.a(), unknownFields)
    }

    fun requireArgument(message: String): Nothing = throw IllegalArgumentException(message)

    fun cacheInconsistent(): Nothing = throw IllegalStateException(
        "LruCache.sizeOf() is reporting inconsistent results!"
    )

    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /**
     * This is the single-word form: fields whose bit is set in `limit` but not in `seenFieldSet`
     * are reported. For example, limit 0b111 with seen 0b010 reports indices 0 and 2.
     */
    fun throwMissingFields(seenFieldSet: Int, limit: Int, descriptor: SerialDescriptor): Nothing {
        val unknownFields = buildList {
            var unknown = seenFieldSet.inv() and limit

            for (bitNo in 0 until Int.SIZE_BITS) {
                if (unknown and 1 != 0) {
                    add(descriptor.g(bitNo))
                }
                unknown = unknown ushr 1
            }
        }

        throw MissingFieldsError(descriptor.a(), unknownFields)
    }

    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    fun fontVariationSettings(
        request: VariationSettings,
        context: Context
    ): String? {
        val axes = request.axes
        val definitions = UiComponents.densityOf(context)
        // fontWeightAdjustment exists from API 31; an undefined value and older releases both
        // count as 0.
        val weightAdjust = if (Build.VERSION.SDK_INT >= 31) {
            context.resources.configuration.fontWeightAdjustment
                .takeIf { it != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED }
                ?: 0
        } else {
            0
        }
        if (weightAdjust == 0) {
            return JoinUtils.joinItems(axes, null, AxisFormatter(definitions), 31)
        }
        if (axes.size <= 0) {
            // With no axes, the adjusted weight is clamped to 1..1000: an adjustment of 300 gives
            // "'wght' 700.0".
            val newWeight = ClampUtils.clamp(weightAdjust + 400.0f, 1.0f, 1000.0f)
            return (if (axes.isNotEmpty()) "," else "") + "'wght' " + newWeight
        }
        Failures.fail()
        return null
    }

    /**
     * Each parameter has a 3-bit slot in the dirty mask. A slot value of 2 means unchanged and 4
     * means changed; the low bits of `default` mark parameters the caller left at their defaults.
     */
    fun lines(
        str: String,
        enabledProp: Boolean,
        modifier: UiModifier,
        action: ListenerAction,
        composer: UiComposer,
        changed: Int,
        default: Int
    ) {
        var modifier = modifier
        var enabledProp = enabledProp
        composer.startRestartGroup(-309722446)
        var dirty1: Int = changed
        if (changed and 6 == 0) {
            dirty1 = changed or if (composer.changed(str)) 4 else 2
        }
        if (default and 2 != 0) {
            dirty1 = dirty1 or 0x30
        } else if (changed and 0x30 == 0) {
            dirty1 = dirty1 or if (composer.changed(enabledProp)) 32 else 16
        }
        if (default and 4 != 0) {
            dirty1 = dirty1 or 0x180
        } else {
            dirty1 = dirty1 or if (composer.changed(modifier)) 256 else 128
        }
        dirty1 = dirty1 or if (composer.changedInstance(action)) 2048 else 1024
        // Masking with 0x493 keeps bit 0 and the low two bits of the four parameter slots. It
        // equals 0x492 only when every slot reports unchanged, and only then may the body be
        // skipped.
        if (composer.shouldExecute(dirty1 and 1, dirty1 and 0x493 != 1170)) {
            if (default and 2 != 0) {
                // This resolves defaults inside the executed body, so the restart block below
                // captures the resolved values.
                enabledProp = false
            }
            if (default and 4 != 0) {
                modifier = BaseModifier.empty
            }
            val defaults = ButtonStyles.instance
            val shape = ButtonStyles.shape(ShapeFactory.defaultShape(), 30)
            val scale = ButtonStyles.scale(1.0f, 29)
            val containerColor = if (enabledProp) {
                ColorUtils.copyWithAlpha(Palette.textPrimary, 0.35f)
            } else {
                Palette.surface
            }
            val contentColor = Palette.textPrimary
            UiComponents.clickableSurface(
                action,
                modifier,
                false,
                scale,
                shape,
                ButtonStyles.colors(containerColor, contentColor, contentColor, Palette.focusedText, 0L, 0L, composer, 240),
                null,
                null,
                LayoutKit.composableLambda(-733127518, LabelContent(str, 8), composer),
                composer,
                ((dirty1 shr 9) and 0xe) or ((dirty1 shr 3) and 0x70),
                384,
                3884,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            // The restart block reruns this function with the same arguments and flags when the
            // scope is invalidated.
            scopeUpdate.updateBlock = LinesContent(str, enabledProp, modifier, action, changed, default)
        }
    }

    /**
     * Reports the whole text. A partialStartOffset of -1 tells the input method this is not a
     * partial change.
     */
    fun toExtractedText(value: EditorValue): ExtractedText {
        return ExtractedText().also { output ->
            val text = value.annotated.text
            output.text = text
            output.startOffset = 0
            output.partialEndOffset = text.length
            output.partialStartOffset = -1

            val range = value.selection
            // Min and max normalize a reversed selection, so start is never greater than end.
            output.selectionStart = SelectionRange.min(range)
            output.selectionEnd = SelectionRange.max(range)

            // FLAG_SINGLE_LINE is set only when the text has no newline.
            output.flags = if (!value.annotated.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        }
    }

    /**
     * Bit 8 of `changed` selects instance comparison for the list instead of equality.
     */
    fun listSection(
        list: List<*>,
        integer: Int?,
        callback: Callback1,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(487534916)
        var dirty1: Int = changed
        if (changed and 6 == 0) {
            dirty1 = (if (
                if (changed and 8 == 0) composer.changed(list) else composer.changedInstance(list)
            ) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty1 = dirty1 or if (composer.changed(integer)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(callback)) 256 else 128
        }
        if (composer.shouldExecute(dirty1 and 1, dirty1 and 0x93 != 146)) {
            // When the list is empty, this path ends the restart group and registers its own
            // restart block before returning early. The shared tail below is skipped, so the group
            // stays balanced.
            if (list.isEmpty()) {
                // The two branches use replace groups with different keys, so switching between
                // empty and non-empty does not reuse the other branch's slots.
                composer.startReplaceGroup(-1426588235)
                LayoutKit.hintText("В этой озвучке серий нет", null, composer, 6)
                composer.endGroup(false)
                val scopeUpdate = composer.endRestartGroup()
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = ListSectionContent(list, integer, callback, changed, 0)
                }
                return
            }
            composer.startReplaceGroup(-1426518082)
            composer.endGroup(false)
            val measurePolicy = ColumnLayout.measurePolicy(LayoutKit.topArrangement, UiKeys.start, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val base = BaseModifier.empty
            val materialized = ModifierMaterializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            ComposeRuntime.set(UiKeys.setMeasurePolicy, composer, measurePolicy)
            ComposeRuntime.set(UiKeys.setLocals, composer, locals)
            ComposeRuntime.set(UiKeys.setCompositeKeyHash, composer, hashCode)
            ComposeRuntime.commitKeyHash(composer)
            ComposeRuntime.set(UiKeys.setModifier, composer, materialized)
            val fontSize = Units.sp(13)
            val weight = TextWeight.strong
            TextKit.text(
                "Серия", null, Palette.textSecondary, fontSize, null, weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 199686, 0, 131026
            )
            Units.spacer(composer, SizingKit.height(base, 8.0f))
            val arrangement = SpacedArrangement(10.0f, true, AlignmentFunction(5))
            // The row content is rebuilt when the list, the integer, or the callback is reported
            // changed; otherwise the remembered lambda is reused.
            val invalid = (dirty1 and 0x70 == 32) or
                    (dirty1 and 0xe == 4 || (dirty1 and 8 != 0 && composer.changedInstance(list))) or
                    (dirty1 and 0x380 == 256)
            var content = composer.rememberedValue()
            if (invalid || content === ComposerSentinels.empty) {
                content = CapturingCallback(list, integer, callback, 12)
                composer.updateRememberedValue(content)
            }
            ComposeRuntime.lazyRow(
                null, null, null, arrangement, null, null, false, null, content as Callback1,
                composer, 24576, 495
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ListSectionContent(list, integer, callback, changed, 1)
        }
    }

    /**
     * Parses a base-10 unsigned 32-bit value. It returns null on empty input, on any non-digit, or
     * on overflow; it never throws on bad input.
     */
    fun parseUInt32(value: String): UInt32? {
        RadixCheck.checkRadix(10)
        val length = value.length
        if (length == 0) {
            return null
        }
        var result = 0
        val firstChar = value[0]
        var index: Int
        // Any first character below '0' is a sign. Only '+' is accepted, and only when digits
        // follow: "+7" gives 7, while "+" and "-1" give null.
        if (firstChar < '0') {
            index = 1
            if (length == 1 || firstChar != '+') {
                return null
            }
        } else {
            index = 0
        }
        // Largest value that can still be multiplied by the radix without further checks.
        var limitBeforeMultiply = 119304647
        while (index < length) {
            val digit = Character.digit(value[index].code, 10)
            if (digit < 0) {
                return null
            }
            // Once the running value passes the first limit, the limit is tightened once to the
            // exact unsigned maximum divided by ten (429496729); passing that one as well means
            // the next multiply would overflow, so the input is rejected.
            if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                // The limit was already tightened, so this is the second time it is passed and the
                // value cannot fit.
                if (limitBeforeMultiply != 119304647) {
                    return null
                }
                limitBeforeMultiply = Integer.divideUnsigned(-1, 10)
                if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null
                }
            }
            // The multiply cannot overflow here because of the limit check above, but the digit
            // addition can still wrap. An unsigned result smaller than the product means it
            // wrapped: "4294967295" parses, while "4294967296" wraps to 0 and returns null.
            val multiplied = result * 10
            result = digit + multiplied
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null
            }
            index++
        }
        return UInt32(result)
    }

    fun textSection(
        str: String,
        enabledProp: Boolean,
        modifier: UiModifier,
        action: ListenerAction,
        composer: UiComposer,
        changed: Int,
        default: Int
    ) {
        var modifier = modifier
        composer.startRestartGroup(1057281949)
        var dirty1: Int = changed
        if (changed and 6 == 0) {
            dirty1 = (if (composer.changed(str)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty1 = dirty1 or if (composer.changed(enabledProp)) 32 else 16
        }
        if (default and 4 != 0) {
            dirty1 = dirty1 or 0x180
        } else if (changed and 0x180 == 0) {
            dirty1 = dirty1 or if (composer.changed(modifier)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(action)) 2048 else 1024
        }
        if (composer.shouldExecute(dirty1 and 1, dirty1 and 0x493 != 1170)) {
            if (default and 4 != 0) {
                modifier = BaseModifier.empty
            }
            val defaults = ButtonStyles.instance
            val shape = ButtonStyles.shape(ShapeFactory.defaultShape(), 30)
            UiComponents.clickableSurface(
                action,
                modifier,
                false,
                ButtonStyles.scale(1.0f, 29),
                shape,
                ButtonStyles.colors(
                    if (enabledProp) Palette.accent else Palette.surface,
                    if (enabledProp) Palette.onAccent else Palette.textPrimary,
                    Palette.textPrimary,
                    Palette.focusedText,
                    0L,
                    0L,
                    composer,
                    240,
                ),
                null,
                null,
                LayoutKit.composableLambda(-1989482579, LabelContent(str, 5), composer),
                composer,
                ((dirty1 shr 9) and 0xe) or ((dirty1 shr 3) and 0x70),
                384,
                3884,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = TextSectionContent(str, enabledProp, modifier, action, changed, default)
        }
    }

    /**
     * This is the 64-bit twin of parseUInt32 and follows the same sign and overflow rules.
     * "18446744073709551615" parses, while one more than that returns null.
     */
    fun uInt64(value: String): UInt64? {
        RadixCheck.checkRadix(10)
        val length = value.length
        if (length == 0) {
            return null
        }
        var index = 0
        val firstChar = value[0]
        if (firstChar < '0') {
            index = 1
            if (length == 1 || firstChar != '+') {
                return null
            }
        }
        var result = 0L
        // Largest value that can still be multiplied by the radix without further checks.
        var limitBeforeMultiply = 512409557603043100L
        while (index < length) {
            val digit = Character.digit(value[index].code, 10)
            if (digit < 0) {
                return null
            }
            // This is the same two-stage limit as in parseUInt32; the tightened limit is the
            // unsigned 64-bit maximum divided by ten.
            if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 512409557603043100L) {
                    return null
                }
                limitBeforeMultiply = java.lang.Long.divideUnsigned(-1L, 10L)
                if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null
                }
            }
            val multiplied = result * 10L
            // Digit is 0..9 here, so widening it with the mask cannot change its value.
            result = (digit.toLong() and 0xffffffffL) + multiplied
            if (java.lang.Long.compareUnsigned(result, multiplied) < 0) {
                return null
            }
            index++
        }
        return UInt64(result)
    }

    /**
     * `str` takes its slot only from the caller's flags, while `list` and `relaunchError` are
     * always compared. Bit 8 of `default` means `job` was not passed and becomes null.
     */
    fun errorBlock(
        str: String,
        list: List<*>,
        relaunchError: String,
        job: FocusHandle?,
        callback: Callback1,
        composer: UiComposer,
        changed: Int,
        default: Int
    ) {
        var job = job
        composer.startRestartGroup(-1095729430)
        var dirty1 = (if (composer.changed(list)) 32 else 16) or changed or
                (if (composer.changed(relaunchError)) 256 else 128)
        if (default and 8 != 0) {
            dirty1 = dirty1 or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty1 = dirty1 or if (composer.changed(job)) 2048 else 1024
        }
        dirty1 = dirty1 or if (composer.changedInstance(callback)) 16384 else 8192
        if (composer.shouldExecute(dirty1 and 1, dirty1 and 0x2493 != 9362)) {
            if (default and 8 != 0) {
                job = null
            }
            val measurePolicy = ColumnLayout.measurePolicy(LayoutKit.topArrangement, UiKeys.start, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocals()
            val base = BaseModifier.empty
            val materialized = ModifierMaterializer.materialize(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            ComposeRuntime.set(UiKeys.setMeasurePolicy, composer, measurePolicy)
            ComposeRuntime.set(UiKeys.setLocals, composer, locals)
            ComposeRuntime.set(UiKeys.setCompositeKeyHash, composer, hashCode)
            ComposeRuntime.commitKeyHash(composer)
            ComposeRuntime.set(UiKeys.setModifier, composer, materialized)
            val fontSize = Units.sp(13)
            val weight = TextWeight.strong
            TextKit.text(
                str, null, Palette.textSecondary, fontSize, null, weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 199686, 0, 131026
            )
            Units.spacer(composer, SizingKit.height(base, 8.0f))
            val arrangement = SpacedArrangement(10.0f, true, AlignmentFunction(5))
            // Any change in list, relaunchError, job or callback rebuilds the remembered row
            // content.
            val invalid = (dirty1 and 0x380 == 256) or (dirty1 and 0x70 == 32) or
                    (dirty1 and 0x1c00 == 2048) or (dirty1 and 0xe000 == 16384)
            var content = composer.rememberedValue()
            if (invalid || content === ComposerSentinels.empty) {
                content = SelectableListContent(list, relaunchError, job, callback, 3)
                composer.updateRememberedValue(content)
            }
            ComposeRuntime.lazyRow(
                null, null, null, arrangement, null, null, false, null, content as Callback1,
                composer, 24576, 495
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ErrorBlockContent(str, list, relaunchError, job, callback, changed, default)
        }
    }

    /**
     * Selection starts only if the long press lands within touch slop of the original down. A
     * cancelled or released press returns without calling the observer.
     */
    suspend fun touchLongPressSelection(
        scope: PointerAwaitScope,
        observer: SelectionDragObserver,
        down: PointerEventBatch,
    ) {
        try {
            val firstDown = down.changes.first()
            val longPress = GestureUtils.awaitLongPressOrCancellation(scope, firstDown.id) ?: return
            val position = longPress.position
            val slop = GestureUtils.pointerSlop(scope.viewConfiguration(), firstDown.type)
            if (!(OffsetMath.distance(OffsetMath.minus(firstDown.position, position)) < slop)) {
                return
            }
            observer.onStart(position, AcceleratedWordMode.instance)
            val dragCompletedWithUp = GestureUtils.drag(scope, longPress.id, DragForwarder(observer, 1))
            if (dragCompletedWithUp) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
                observer.onStop()
            } else {
                observer.onCancel()
            }
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    /**
     * The selection is a packed long with the start offset in the high 32 bits and the end offset
     * in the low 32 bits.
     */
    fun selectionHandle(
        isStartHandle: Boolean,
        direction: ResolvedDirection,
        state: PointerState,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1344558920)
        var dirty1 = changed
        if (changed and 6 == 0) {
            dirty1 = (if (composer.changed(isStartHandle)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty1 = dirty1 or if (composer.changed(direction.ordinal)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(state)) 256 else 128
        }
        if (composer.shouldExecute(dirty1 and 1, dirty1 and 0x93 != 146)) {
            val startBits = dirty1 and 0xe
            val empty = ComposerSentinels.empty
            // The observer and offset provider are rebuilt when the handle side or the state
            // changes, so a reused handle never tracks the wrong end.
            val observerInvalid = (startBits == 4) or composer.changed(state)
            var observerSlot = composer.rememberedValue()
            if (observerInvalid || observerSlot === empty) {
                observerSlot = HandleDragObserver(state, isStartHandle)
                composer.updateRememberedValue(observerSlot)
            }
            val observer = observerSlot as SelectionDragObserver
            val providerInvalid = (startBits == 4) or composer.changedInstance(state)
            var providerSlot = composer.rememberedValue()
            if (providerInvalid || providerSlot === empty) {
                providerSlot = HandleOffsetProvider(state, isStartHandle)
                composer.updateRememberedValue(providerSlot)
            }
            val offsetProvider = providerSlot as OffsetProvider
            val handlesCrossed = SelectionRange.isReversed(state.currentValue().selection)
            val offset = (if (isStartHandle) {
                state.currentValue().selection shr 32
            } else {
                state.currentValue().selection and 0xffffffffL
            }).toInt()
            // The line height stays 0 when there is no layout, the offset is negative, the text is
            // empty, or the offset lies past the end of its line.
            var lineHeight = 0.0f
            val layoutState = state.layoutState
            if (layoutState != null) {
                val holder = layoutState.layoutResult()
                if (holder != null) {
                    val snapshot = holder.result
                    if (offset >= 0) {
                        val input = snapshot.input
                        val paragraphs = snapshot.paragraphs
                        if (input.annotated.text.length != 0) {
                            // The line index is clamped to the last line that actually exists and
                            // to the last visible line.
                            val line = min(
                                paragraphs.lineForOffset(offset),
                                min(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1)
                            )
                            if (offset <= paragraphs.lineEnd(line, false)) {
                                paragraphs.requireLineIndexInRange(line)
                                val infos = paragraphs.paragraphInfos
                                val info = infos[ParagraphSearch.findByLine(line, infos)]
                                val paragraph = info.paragraph
                                val localLine = line - info.startLineIndex
                                lineHeight = paragraph.layout.lineHeight(localLine)
                            }
                        }
                    }
                }
            }
            // The pointer handler is recreated only when the observer instance changes, which
            // keeps the gesture from restarting on every recomposition.
            val handlerInvalid = composer.changedInstance(observer)
            var handlerSlot = composer.rememberedValue()
            if (handlerInvalid || handlerSlot === empty) {
                handlerSlot = DragGestureHandler(observer, 4)
                composer.updateRememberedValue(handlerSlot)
            }
            val handler = handlerSlot as PointerInputEventHandler
            TextUiKit.selectionHandle(
                offsetProvider,
                isStartHandle,
                direction,
                handlesCrossed,
                0L,
                lineHeight,
                PointerInputKit.pointerInput(BaseModifier.empty, observer, handler),
                composer,
                (dirty1 shl 3) and 0x3f0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = HandleContent(isStartHandle, direction, state, changed)
        }
    }

    /**
     * More than two clicks selects by paragraph, otherwise by word. A timeout with no result
     * counts as Timeout and falls through to dragging.
     */
    suspend fun touchRepeatPressSelection(
        scope: PointerAwaitScope,
        observer: SelectionDragObserver,
        down: PointerEventBatch,
        clicks: Int,
    ) {
        try {
            val downChange = down.changes.first()
            val pointerId = downChange.id
            observer.onStart(downChange.position, if (clicks > 2) SelectionModes.paragraph else SelectionModes.word)
            val overSlop = LongHolder(0)
            // Packed unspecified offset until the touch slop is crossed.
            overSlop.value = 9205357640488583168L
            val timeout = scope.viewConfiguration().longPressTimeoutMillis()
            var outcome = scope.withTimeoutOrNull(timeout, SlopResolutionBlock(pointerId, overSlop, null)) as PressOutcome?
            if (outcome == null) {
                outcome = PressOutcome.Timeout
            }
            if (outcome == PressOutcome.Cancel) {
                observer.onCancel()
                return
            }
            if (outcome == PressOutcome.Up) {
                observer.onStop()
                return
            }
            // The movement that crossed the slop is applied before the drag loop starts, so the
            // first part of the gesture is not lost.
            if (outcome == PressOutcome.Drag) {
                observer.onDrag(overSlop.value)
            }
            val dragCompletedWithUp = GestureUtils.drag(scope, pointerId, DragForwarder(observer, 2))
            if (dragCompletedWithUp) {
                val changes = scope.node.currentEvent.changes
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    if (PointerChanges.changedToUp(change)) {
                        change.consume()
                    }
                }
                observer.onStop()
                return
            }
            observer.onCancel()
        } catch (e: CancellationException) {
            observer.onCancel()
            throw e
        }
    }

    /**
     * The typed text is remembered once from initialValue; later changes to initialValue do not
     * reset it.
     */
    fun serverAddressDialog(
        initialValue: String,
        onConfirm: Callback1,
        onDismiss: ListenerAction,
        hint: String,
        confirmLabel: String,
        secondaryLabel: String,
        onSecondary: ListenerAction,
        inputMode: Int,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-978515044)
        var dirty1 = changed
        if (changed and 6 == 0) {
            dirty1 = (if (composer.changed("Адрес сервера")) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty1 = dirty1 or if (composer.changed(initialValue)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(onConfirm)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty1 = dirty1 or if (composer.changedInstance(onDismiss)) 2048 else 1024
        }
        var dirty2 = (if (changed and 0x6000 == 0) {
            dirty1 or if (composer.changed(hint)) 16384 else 8192
        } else {
            dirty1
        }) or 0x30000
        if (changed and 0x180000 == 0) {
            dirty2 = dirty2 or if (composer.changed(secondaryLabel)) 1048576 else 524288
        }
        if (changed and 0xc00000 == 0) {
            dirty2 = dirty2 or if (composer.changedInstance(onSecondary)) 8388608 else 4194304
        }
        if (changed and 0x6000000 == 0) {
            dirty2 = dirty2 or if (composer.changed(inputMode)) 67108864 else 33554432
        }
        val label: String
        if (composer.shouldExecute(dirty2 and 1, dirty2 and 0x2492493 != 38347922)) {
            val empty = ComposerSentinels.empty
            var textSlot = composer.rememberedValue()
            if (textSlot === empty) {
                textSlot = ComposeRuntime.mutableStateOf(initialValue)
                composer.updateRememberedValue(textSlot)
            }
            val text = textSlot as MutableValue
            val fieldFocusSlot = composer.rememberedValue()
            val fieldFocus = (if (fieldFocusSlot === empty) Outlines.createRemembered(composer) else fieldFocusSlot) as FocusHandle
            val buttonFocusSlot = composer.rememberedValue()
            val buttonFocus = (if (buttonFocusSlot === empty) Outlines.createRemembered(composer) else buttonFocusSlot) as FocusHandle
            // This effect is keyed on Unit, so it requests field focus only when the dialog first
            // enters composition.
            var effect = composer.rememberedValue()
            if (effect === empty) {
                effect = FocusRequestEffect(fieldFocus, null, 4)
                composer.updateRememberedValue(effect)
            }
            EffectKit.launchedEffect(effect as EffectBlock, composer, Unit)
            SizingKit.dialog(
                onDismiss,
                DialogOptions(3),
                LayoutKit.composableLambda(
                    -564901531,
                    ServerDialogContent(
                        inputMode, onConfirm, fieldFocus, hint, text, buttonFocus, secondaryLabel, onDismiss, onSecondary
                    ),
                    composer
                ),
                composer,
                ((dirty2 shr 9) and 0xe) or 0x1b0,
                0,
            )
            label = "Сохранить"
        } else {
            composer.skipToGroupEnd()
            label = confirmLabel
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ServerDialogRestart(
                initialValue, onConfirm, onDismiss, hint, label, secondaryLabel, onSecondary, inputMode, changed
            )
        }
    }

    /**
     * Online progress wins over filmix progress, which wins over the parsed label. A parsed label
     * without a season makes the whole function return null.
     */
    fun toCardInfo(entry: ProgressEntry): TitleInfo? {
        return when {
            entry.onlineProgress?.season != null && entry.onlineProgress.episode != null ->
                TitleInfo(entry.onlineProgress.season, entry.onlineProgress.episode)
            entry.filmixProgress?.season != null && entry.filmixProgress.episode != null ->
                TitleInfo(entry.filmixProgress.season, entry.filmixProgress.episode)
            entry.episodeLabel != null ->
                EpisodeParser.parse(entry.episodeLabel)?.let { TitleInfo(it.season ?: return null, it.episode) }
            else -> null
        }
    }

    /**
     * A null size means the size is still being computed. Bumping the counter relaunches the load
     * effect, and the clear effect is keyed on the deleting flag.
     */
    fun cacheSizeRow(
        i: Int,
        composer: UiComposer,
    ) {
        composer.startRestartGroup(-562848996)
        if (composer.shouldExecute(i and 1, i != 0)) {
            val empty = ComposerSentinels.empty
            var sizeSlot = composer.rememberedValue()
            if (sizeSlot === empty) {
                sizeSlot = ComposeRuntime.mutableStateOf(null)
                composer.updateRememberedValue(sizeSlot)
            }
            val size: ReadableValue = sizeSlot as MutableValue
            var tickSlot = composer.rememberedValue()
            if (tickSlot === empty) {
                tickSlot = CounterState(0)
                composer.updateRememberedValue(tickSlot)
            }
            val refreshTick = tickSlot as CounterState
            var deletingSlot = composer.rememberedValue()
            if (deletingSlot === empty) {
                deletingSlot = ComposeRuntime.mutableStateOf(false)
                composer.updateRememberedValue(deletingSlot)
            }
            val deleting: ReadableValue = deletingSlot as MutableValue
            var dialogSlot = composer.rememberedValue()
            if (dialogSlot === empty) {
                dialogSlot = ComposeRuntime.mutableStateOf(false)
                composer.updateRememberedValue(dialogSlot)
            }
            val dialogVisible = dialogSlot as MutableValue
            val tick = refreshTick.currentValue()
            var loadEffect = composer.rememberedValue()
            if (loadEffect === empty) {
                loadEffect = CacheEffect(size, null, 27)
                composer.updateRememberedValue(loadEffect)
            }
            EffectKit.launchedEffect(loadEffect as EffectBlock, composer, tick)
            val isDeleting = deleting.value as Boolean
            var clearEffect = composer.rememberedValue()
            if (clearEffect === empty) {
                clearEffect = CacheEffect(deleting, refreshTick, null, 28)
                composer.updateRememberedValue(clearEffect)
            }
            EffectKit.launchedEffect(clearEffect as EffectBlock, composer, isDeleting)
            val bytes = size.value as Long?
            val label = if (deleting.value as Boolean) {
                "Очищаем кэш…"
            } else if (bytes == null) {
                "Занято: считаем…"
            } else if (bytes == 0L) {
                "Кэш пуст"
            } else {
                val longValue: Long = bytes
                // Units are binary: 1610612736 bytes shows as "1.5 ГБ" and 5242880 as "5 МБ".
                // String.format uses the default locale, so the decimal separator follows it.
                val human = if (longValue >= 1073741824L) {
                    String.format("%.1f ГБ", longValue / 1.073741824E09)
                } else if (longValue >= 1048576L) {
                    String.format("%.0f МБ", longValue / 1.048576E06)
                } else {
                    "меньше 1 МБ"
                }
                "Занято: " + human + " · очистить"
            }
            // The clear action captures `bytes`, so it is rebuilt whenever the shown size changes.
            val sizeChanged = composer.changed(bytes)
            var clearAction = composer.rememberedValue()
            if (sizeChanged || clearAction === empty) {
                clearAction = CapturedAction(bytes, deleting, dialogVisible, 9)
                composer.updateRememberedValue(clearAction)
            }
            SettingsRows.actionItem(0, 2, clearAction as ListenerAction, composer, label, false)
            if (dialogVisible.value as Boolean) {
                // Distinct replace-group keys keep the dialog's remembered slots apart from the
                // empty branch.
                composer.startReplaceGroup(-280869244)
                var confirmSlot = composer.rememberedValue()
                if (confirmSlot === empty) {
                    confirmSlot = ConfirmClearAction(dialogVisible, deleting, 26)
                    composer.updateRememberedValue(confirmSlot)
                }
                val onConfirm = confirmSlot as ListenerAction
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = DismissAction(dialogVisible, 6)
                    composer.updateRememberedValue(dismissSlot)
                }
                Dialogs.confirmDialog(
                    "Очистить кэш раздач?",
                    "Скачанные куски фильмов удалятся с диска. Повторный запуск тех же фильмов начнётся с загрузки. Фильм, который сейчас открыт в плеере, не пострадает.",
                    "Очистить",
                    onConfirm,
                    dismissSlot as ListenerAction,
                    composer,
                    28086,
                )
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-280436794)
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = CacheRowContent(i, 8)
        }
    }

    fun sectionTitle(
        onClick: ListenerAction,
        composer: UiComposer,
        i: Int,
    ) {
        composer.startRestartGroup(-2116119970)
        val changed = i or if (composer.changedInstance(onClick)) 4 else 2
        // The body is skipped only when the click handler is reported unchanged.
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            val defaults = ButtonStyles.instance
            UiComponents.clickableSurface(
                onClick,
                null,
                false,
                null,
                ButtonStyles.shape(ShapeFactory.rounded(14.0f), 30),
                ButtonStyles.colors(Palette.accent, Palette.onAccent, Palette.textPrimary, Palette.focusedText, 0L, 0L, composer, 240),
                null,
                null,
                PresetContents.sectionLabel,
                composer,
                changed and 0xe,
                384,
                3902,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = SectionTitleContent(onClick, i, 1)
        }
    }

    /**
     * The same throwable is returned with details attached; no new exception is created, and a
     * null context leaves it untouched.
     */
    fun mergeErrors(
        currentError: Throwable,
        newError: TraceContext?,
        writer: ChannelWriter2,
        source: TraceSource,
    ): Throwable {
        if (newError == null) return currentError
        CrashReporter.attachDetails(currentError, CapturedAction(source, writer, newError, 7))
        return currentError
    }

    /**
     * NaN marks an unset value; the supplier is called only in that case.
     */
    fun valueOrDefault(x: Float, default: ValueSupplier) =
        if (x.isNaN()) (default.get() as Number).toFloat() else x

    fun idHandle(handle: TraceContext, id: ChannelWriter2) = ForwardingListener(handle, id, 14)

    /**
     * Nothing is added for a collapsed selection, an empty tabId, or when no text processors
     * resolve.
     */
    fun queryPackages(
        flow: FilterChain,
        context: Context,
        isRequest: Boolean,
        tabId: String,
        dataPlayerbackSize: Long,
    ) {
        if (SelectionRange.isCollapsed(dataPlayerbackSize) || tabId.isEmpty()) return

        val manager = context.packageManager
        val queries = TextUiKit.resolveTextProcessors.invoke(context) as List<ResolveInfo>

        if (queries.isEmpty()) return

        // Both names refer to the same list, so the processor items end up between two separators.
        val queryFlow = flow.entries
        val packetFlow = flow.entries
        val separator = Sentinel.separator

        queryFlow.add(separator)

        queries.forEachIndexed { index, resolveInfo ->
            val key = ItemKey(index)
            val label = resolveInfo.loadLabel(manager).toString()
            val action = ProcessTextAction(context, resolveInfo, isRequest, tabId, dataPlayerbackSize)
            packetFlow.add(ToolbarItem(key, label, 0, action))
        }

        packetFlow.add(separator)
    }

    /**
     * Keeps reading Main-pass events until one arrives in which every change is a down, even if it
     * is already consumed; mixed events are skipped.
     */
    suspend fun awaitDown(scope: PointerAwaitScope): PointerEventBatch {
        var event: PointerEventBatch
        do {
            event = scope.awaitPointerEvent(PointerPass.Main)
        } while (!event.changes.all { PointerChanges.changedToDownIgnoreConsumed(it) })
        return event
    }

    fun contentUri(l: Long): Uri = ContentUris.withAppendedId(MediaUris.baseUri, l)

    /**
     * Below Q this reports true without querying the system.
     */
    fun canDrawOverlays(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Settings.canDrawOverlays(context)
        else true

    fun clearRelaunchPending(context: Context) {
        // commit writes synchronously, so the key is gone from disk when this returns.
        context.applicationContext
            .getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
            .edit().remove("relaunch_pending_at").commit()
    }

    /**
     * Returns the scroll extent: 0 when there are no children, no items, or a missing edge view.
     * Without `fortified` it is the visible item count, so positions 3 and 7 give 5.
     */
    fun scrollExtent(
        layoutInfo: LayoutInfo,
        orientation: OrientationMetrics,
        firstItem: View?,
        lastItem: View?,
        layoutManager: androidx.recyclerview.widget.e,
        fortified: Boolean,
    ): Int {
        if (layoutManager.u() == 0 || layoutInfo.itemCount() == 0
            || firstItem == null || lastItem == null
        )
            return 0
        if (!fortified) {
            return abs(
                androidx.recyclerview.widget.e.B(firstItem) - androidx.recyclerview.widget.e.B(lastItem)
            ) + 1
        }
        val extremeLatest = orientation.decoratedEnd(lastItem) - orientation.decoratedStart(firstItem)
        // The pixel span from the first item's start to the last item's end is capped at the
        // available space.
        return minOf(orientation.totalSpace(), extremeLatest)
    }

    /**
     * Returns the scroll offset. Without `fortified` it is the count of items before the first
     * visible one, counted from the end when reversed: with 100 items and a highest visible
     * position of 89, that gives 10.
     */
    fun scrollOffset(
        layoutInfo: LayoutInfo,
        orientation: OrientationMetrics,
        firstItem: View?,
        lastItem: View?,
        layoutManager: androidx.recyclerview.widget.e,
        fortified: Boolean,
        reversed: Boolean,
    ): Int {
        if (layoutManager.u() == 0 || layoutInfo.itemCount() == 0
            || firstItem == null || lastItem == null
        )
            return 0

        val firstItemPosition = androidx.recyclerview.widget.e.B(firstItem)
        val lastItemPosition = androidx.recyclerview.widget.e.B(lastItem)
        val minPosition = min(firstItemPosition, lastItemPosition)
        val maxPosition = max(firstItemPosition, lastItemPosition)
        val itemsBefore = when {
            !reversed -> max(0, minPosition)
            else -> max(0, layoutInfo.itemCount() - maxPosition - 1)
        }
        if (!fortified) return itemsBefore
        val absoluteVisible = abs(orientation.decoratedEnd(lastItem) - orientation.decoratedStart(firstItem))
        val range = abs(
            androidx.recyclerview.widget.e.B(firstItem) - androidx.recyclerview.widget.e.B(lastItem)
        ) + 1

        // Estimates pixels from the average visible item size. For example, 5 visible items
        // spanning 500 px gives 100 px each; 20 items before gives 2000, plus however far the
        // first item sits past the start padding.
        val totalSpace = itemsBefore * (absoluteVisible.toFloat() / range) +
                (orientation.startAfterPadding() - orientation.decoratedStart(firstItem))
        return totalSpace.roundToInt()
    }

    /**
     * Returns the total scroll range: the raw item count without `fortified`, otherwise the
     * average visible item size times the item count. For example, 500 px over 5 items with 100
     * items gives 10000.
     */
    fun scrollRange(
        layoutInfo: LayoutInfo,
        orientation: OrientationMetrics,
        firstItem: View?,
        lastItem: View?,
        layoutManager: androidx.recyclerview.widget.e,
        fortified: Boolean,
    ): Int {
        if (layoutManager.u() == 0 || layoutInfo.itemCount() == 0
            || firstItem == null || lastItem == null
        )
            return 0
        if (!fortified) {
            return layoutInfo.itemCount()
        }

        val extremeLatest = orientation.decoratedEnd(lastItem) - orientation.decoratedStart(firstItem)
        return (((extremeLatest.toFloat()) / (abs(
            androidx.recyclerview.widget.e.B(firstItem) - androidx.recyclerview.widget.e.B(lastItem)
        ) + 1)) * layoutInfo.itemCount()).toInt()
    }

    /**
     * Identity is checked first; null equals only null.
     */
    fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

    /**
     * Sizes are compared first. A set that rejects nulls or foreign types may throw from
     * containsAll, and that counts as not equal instead of propagating.
     */
    fun setEquals(set: Set<*>, other: Any?): Boolean {
        if (set === other) {
            return true
        }
        if (other is Set<*>) {
            try {
                return set.size == other.size && (set as Set<Any?>).containsAll(other)
            } catch (unused: NullPointerException) {
                return false
            } catch (unused: ClassCastException) {
                return false
            }
        }
        return false
    }

    /**
     * Filtering an already filtered set chains both predicates over the original set instead of
     * stacking views. The existing predicate runs first, and sorted sets keep their ordering.
     */
    fun filterSet(
        set: Set<Any?>,
        predicate: Predicate2
    ): FilteringSet {
        if (set is SortedSet<*>) {
            val sortedSet = set as SortedSet<Any?>

            return if (sortedSet is FilteringSet) {
                val filtered: FilteringSet = sortedSet
                FilteringSortedSet(
                    filtered.unfiltered as SortedSet<Any?>,
                    PredicateChain(Arrays.asList(filtered.predicate, predicate))
                )
            } else {
                FilteringSortedSet(sortedSet, predicate)
            }
        } else {
            if (set is FilteringSet) {
                val filtered: FilteringSet = set
                return FilteringSet(
                    filtered.unfiltered as Set<Any?>,
                    PredicateChain(Arrays.asList(filtered.predicate, predicate))
                )
            } else {
                return FilteringSet(set, predicate)
            }
        }
    }

    /**
     * Returns the offset of the following grapheme cluster boundary of the text. This will be one
     * of:
     *
     *  * [BreakIterator.DONE]
     *  * the end offset of an emoji span
     *  * a [BreakIterator.following] index
     *
     * @param offset the offset to start searching from
     * @param charSequence the text to search within
     * @return offset of the following grapheme cluster boundary, or
     * [BreakIterator.DONE] if no boundary found
     * @see BreakIterator.following
     */
    fun followingBoundary(
        offset: Int,
        charSequence: String
    ): Int {
        // An emoji span covering the offset gives the boundary first. Otherwise the processor
        // scans at most 16 characters on each side of the offset, and -1 falls back to
        // BreakIterator.
        val emojiReader: EmojiRegistry? = loadedEmojiRegistry()
        var boundary: Int? = null
        if (emojiReader != null) {
            Checks.checkState("Not initialized yet", emojiReader.loadState() == 1)
            Checks.checkNotNull(charSequence, "charSequence cannot be null")
            val processor = emojiReader.helper.processor
            var spanEnd = -1
            if (offset >= 0 && offset < charSequence.length) {
                val spanned = (charSequence as CharSequence) as? Spanned
                val spans = spanned?.getSpans(offset, offset + 1, EmojiSpanMarker::class.java)
                spanEnd = if (spanned != null && spans != null && spans.isNotEmpty()) {
                    spanned.getSpanEnd(spans[0])
                } else {
                    (processor.process(
                        charSequence,
                        max(0, offset - 16),
                        min(charSequence.length, offset + 16),
                        Int.MAX_VALUE,
                        true,
                        EmojiEndCallback(offset)
                    ) as EmojiEndCallback).end
                }
            }
            if (spanEnd != -1) {
                boundary = spanEnd
            }
        }
        return boundary
            ?: BreakIterator.getCharacterInstance().run {
                setText(charSequence)
                following(offset)
            }
    }

    /**
     * Returns the offset of the preceding grapheme cluster boundary of the text, taken from the
     * emoji registry when it knows one, otherwise from [BreakIterator.preceding].
     *
     * @param offset the offset to start searching from
     * @param charSequence the text to search within
     * @return offset of the preceding grapheme cluster boundary
     * @see BreakIterator.preceding
     */
    fun precedingBoundary(
        offset: Int,
        charSequence: String
    ): Int {
        val emojiReader: EmojiRegistry? = loadedEmojiRegistry()
        // The emoji lookup starts at the character before the offset, clamped at 0; -1 falls back
        // to BreakIterator.
        return emojiReader?.emojiStart(charSequence, max(0, offset - 1))?.takeIf { it != -1 }
            ?: BreakIterator.getCharacterInstance().run {
                setText(charSequence)
                preceding(offset)
            }
    }

    /**
     * Returns the emoji registry for grapheme cluster boundary lookup.
     *
     * @return the registry if it is configured and loaded, otherwise `null`
     */
    fun loadedEmojiRegistry(): EmojiRegistry? {
        // Only a configured and fully loaded registry is returned. While it is still loading,
        // callers fall back to BreakIterator.
        if (EmojiRegistry.isConfigured()) {
            val registry = EmojiRegistry.get()
            if (registry.loadState() == 1) {
                return registry
            }
        }
        return null
    }

    fun ToolLayoutDirection(locale: Locale): Int {
        return TextUtils.getLayoutDirectionFromLocale(locale)
    }
}
