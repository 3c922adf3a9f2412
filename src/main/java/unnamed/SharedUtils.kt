package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.RectF
import android.graphics.Typeface
import android.media.MediaCodecList
import android.os.BaseBundle
import android.os.Build
import android.text.Layout
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

import app.tv.kimix.ui.trailer.TrailerActivity

import java.text.Bidi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Base for simple character sinks. The companion gathers helpers for intrinsic measurement,
 * autofill, text selection, timeouts, byte escaping and several composable screens.
 */
abstract class SharedUtils {

    abstract fun appendChar(c: Char): SharedUtils

    abstract fun appendString(s: String): SharedUtils

    abstract fun appendChars(chars: CharArray, length: Int): SharedUtils

    companion object {
        @JvmField
        var instance: MediaState? = null

        /**
         * The key code sits in the upper 32 bits of the packed Long, so the shift drops the lower
         * half before comparing with i.
         */
        fun hasKeyCode(i: Int, event: KeyEvent): Boolean {
            return (ComposeUtils.keyCodeOf(event) shr 32).toInt() == i
        }

        /**
         * UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes are -128..-65; anything
         * above -65 is ASCII or a lead byte.
         */
        fun isNotContinuationByte(b: Byte): Boolean {
            return b > -65
        }

        /**
         * The four intrinsic helpers differ only in axis and bound. Each runs the full measure
         * policy once under the extent i and reads back just the size on the asked axis.
         */
        fun maxIntrinsicHeight(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Height
            val bound = IntrinsicBound.Max
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, i, 0, 0, 13)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).height()
        }

        fun maxIntrinsicWidth(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Width
            val bound = IntrinsicBound.Max
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, 0, 0, i, 7)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).width()
        }

        fun minIntrinsicHeight(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Height
            val bound = IntrinsicBound.Min
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, i, 0, 0, 13)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).height()
        }

        fun minIntrinsicWidth(holder: StateHolder3, session: ReaderSession, measurable: MeasurableItem, i: Int): Int {
            val dimension = IntrinsicDimension.Width
            val bound = IntrinsicBound.Min
            val params = IntrinsicMeasureParams(measurable, bound, dimension, 2.toByte())
            val constraints = ConstraintUtils.constraints(0, 0, 0, i, 7)
            val layoutDirection = session.getLayoutDirection()
            val scope = IntrinsicsScope(session, layoutDirection)
            return holder.measurePolicy.measure(scope, params, constraints).width()
        }

        /**
         * A null timestamp yields the message without an end date. The date is formatted
         * day.month.year with two-digit day and month, in the default time zone.
         */
        fun formatPaymentStatus(l: Long?): String {
            val s: String? = l?.let { SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("ru")).format(Date(it)) }
            return if (s != null) {
                "Оплата получена, подписка до ".plus(s)
            } else {
                "Оплата получена, подписка активна"
            }
        }

        /**
         * Picks the word form from the count's last two digits: 11..14 always take many, otherwise
         * last digit 1 takes one and 2..4 take few. For example 1 and 21 give one, 3 and 42 give
         * few, 12 and 25 give many. Negative counts leave negative remainders, so they never match
         * one or few.
         */
        fun pluralize(one: String, few: String, i: Int, many: String): String {
            val i1 = i % 100
            return "$i ${
                when {
                    i1 in 11..14 -> many
                    i % 10 == 1 -> one
                    i % 10 in 2..4 -> few
                    else -> many
                }
            }"
        }

        /**
         * Copies one node's semantics into an autofill ViewStructure. Most keys come from the
         * node's own config; only Disabled and the editable text list come from the config merged
         * with descendants.
         */
        fun populateAutofillStructure(
            structure: ViewStructure, node: LayoutNode, id: AutofillId, packageName: String,
            tracker: BoundsTracker
        ) {
            // Starts true, so the data is reported sensitive unless the Password key is present
            // and false.
            var passwordState = true
            var editable = false
            var hints: AutofillHints? = null
            var selected: Boolean? = null
            var hasEditableText = false
            var maxLength: Int? = null
            var pendingAction: Any? = null
            var autofillType: AutofillTypeHolder? = null
            var toggleState: TriState? = null
            var textValue: AutofillValueHolder? = null
            var autofillValue: AutofillValueHolder2? = null
            var inputType: InputTypeHolder? = null
            val config = node.semanticsConfig()
            if (config != null) {
                val props = config.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                // Each metadata word holds eight control bytes; with fewer than two words the map
                // is treated as empty and skipped.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Groups of eight control bytes; a byte below 0x80 marks an occupied slot
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 for every group before the last and 7 for the last one:
                            // there group - lastGroup is 0, its inverse is -1, and the top bit
                            // shifts down to 1.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    // Slot position in keys and values: group 2, slot 5 gives
                                    // index 21.
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    when (key) {
                                        SemanticsKeys.AutofillType -> autofillType = value as AutofillTypeHolder
                                        SemanticsKeys.ContentDescription -> {
                                            val description = (value as List<*>).firstOrNull() as String?
                                            if (description != null) {
                                                structure.setContentDescription(description)
                                            }
                                        }
                                        SemanticsKeys.Hints -> hints = value as AutofillHints
                                        SemanticsKeys.Value -> autofillValue = value as AutofillValueHolder2
                                        SemanticsKeys.Text -> textValue = value as AutofillValueHolder
                                        SemanticsKeys.Focused -> structure.setFocused(value as Boolean)
                                        SemanticsKeys.MaxLength -> maxLength = value as Int
                                        SemanticsKeys.EditableText -> hasEditableText = true
                                        SemanticsKeys.Password -> passwordState = value as Boolean
                                        SemanticsKeys.InputType -> inputType = value as InputTypeHolder
                                        SemanticsKeys.Selected -> selected = value as Boolean
                                        SemanticsKeys.Toggle -> toggleState = value as TriState
                                        ActionKeys.Clickable -> structure.setClickable(true)
                                        ActionKeys.LongClickable -> structure.setLongClickable(true)
                                        ActionKeys.Focusable -> structure.setFocusable(true)
                                        ActionKeys.Editable -> editable = true
                                    }
                                    // Checked outside the when so the autofill action key is
                                    // matched only on API 34 and up.
                                    if (Build.VERSION.SDK_INT >= 34 && key == ComposeFacade.autofillActionKey) {
                                        pendingAction = value
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                word = word shr 8
                            }
                            // Only the last group scans fewer than eight slots, so this ends the
                            // walk after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // When the node merges descendants, builds a fresh config from its own props plus
            // those of its descendants, walked depth-first. A child that itself merges descendants
            // is left out along with its subtree. A child that clears semantics adds its own props
            // but not its subtree, and a child with no config is skipped with its subtree.
            var merged = node.semanticsConfig()
            if (merged != null && merged.mergeDescendants && !merged.clearsSemantics) {
                val combined = SemanticsConfig()
                combined.mergeDescendants = merged.mergeDescendants
                combined.clearsSemantics = merged.clearsSemantics
                combined.props.putAll(merged.props)
                val stack = NodeStack((node.children() as ChildList).vector.size)
                stack.addAll(node.children())
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as LayoutNode
                    val childConfig = child.semanticsConfig()
                    if (childConfig != null && !childConfig.mergeDescendants) {
                        combined.mergeFrom(childConfig)
                        if (!childConfig.clearsSemantics) {
                            stack.addAll(child.children())
                        }
                    }
                }
                merged = combined
            }
            // The second pass reads only Disabled and the editable text list, so only these
            // reflect descendants.
            var textList: List<*>? = null
            if (merged != null) {
                val props = merged.props
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    if (key == SemanticsKeys.Disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsKeys.EditableTextList) {
                                        textList = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // A node without an owner is reported with id -1.
            var semanticsId: Int? = node.semanticsId
            if (node.owner() == null) {
                semanticsId = null
            }
            val viewId = semanticsId ?: -1
            structure.setAutofillId(id, viewId)
            structure.setId(viewId, packageName, null, null)
            // An explicit autofill type wins over editable, which wins over a toggle state.
            val type: Int? = if (autofillType != null) {
                autofillType.type.toInt()
            } else if (editable) {
                1
            } else if (toggleState != null) {
                2
            } else {
                null
            }
            if (type != null) {
                structure.setAutofillType(type)
            }
            if (textValue != null) {
                structure.setAutofillValue(AutofillValue.forText(TextSanitizer.sanitize(textValue.text)))
            }
            // When both a text and a value are present, the value set here replaces the text.
            if (autofillValue != null) {
                structure.setAutofillValue(autofillValue.value)
            }
            if (hints != null) {
                val hintArray = HintUtils.toHintArray(hints)
                if (hintArray != null) {
                    structure.setAutofillHints(hintArray)
                }
            }
            val nodeId: Int = node.semanticsId!!
            // The tracker's data holds two Longs per node, top-left then bottom-right, each with x
            // in the upper 32 bits and y in the lower. Width and height are the differences, e.g.
            // left 10 and right 50 give width 40.
            val boundsNode = tracker.nodes.get(nodeId) as LayoutNode?
            if (boundsNode != null && boundsNode.nodeState != -4) {
                val bounds = tracker.bounds
                val index = tracker.indexOf(boundsNode)
                val data = bounds.data as LongArray
                val topLeft = data[index]
                val bottomRight = data[index + 1]
                val left = (topLeft shr 32).toInt()
                val top = topLeft.toInt()
                structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
            }
            if (selected != null) {
                structure.setSelected(selected)
            }
            val invisible = 4
            // A toggle state decides checkedness before the selected flag. Selected alone makes
            // the node checkable only when inputType is absent or its value is not 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == TriState.On)
            } else if (selected != null && (inputType == null || inputType.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // Throws if the defaults yield no hint array. The node counts as sensitive when it
            // carries editable text or its hints contain the first default hint.
            val defaultHints = HintUtils.toHintArray(AutofillHintsDefaults.DEFAULT)!!
            val firstDefaultHint = defaultHints.first()
            val hintArray = if (hints != null) HintUtils.toHintArray(hints) else null
            val hasDefaultHint = hintArray != null && hintArray.contains(firstDefaultHint)
            val sensitive = hasEditableText || hasDefaultHint
            structure.setDataIsSensitive(sensitive || passwordState)
            // Reports visible (0) unless the outer coordinator is transparent.
            structure.setVisibility(if (!node.nodeChain.outerCoordinator.isTransparent()) 0 else invisible)
            // Every line gets a trailing newline, so ["a", "b"] becomes "a\nb\n" and an empty list
            // becomes "".
            if (textList != null) {
                val size = textList.size
                var joined = ""
                for (index in 0 until size) {
                    val line = (textList[index] as AutofillValueHolder).text
                    joined = joined + line + "\n"
                }
                structure.setText(joined)
                structure.setClassName("android.widget.TextView")
            }
            // The class name set last wins, so an editable node always ends as EditText over the
            // role and TextView names. Role names apply only to leaf nodes.
            if ((node.children() as ChildList).isEmpty() && inputType != null) {
                val className: String? = NodeUtils.classNameForRole(inputType.value)
                if (className != null) structure.setClassName(className)
            }
            if (editable) {
                structure.setClassName("android.widget.EditText")
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    structure.setMaxTextLength(maxLength)
                }
                // Uses the hint- and text-based flag, not passwordState, so a node merely lacking
                // the Password key keeps its input type.
                if (sensitive) {
                    structure.setInputType(129)
                }
            }
            if (Build.VERSION.SDK_INT >= 35 && pendingAction != null) {
                Log3.failUnsupported()
            }
        }

        /**
         * From API 34 the intent is sent with options allowing a background activity start, and a
         * cancelled intent is logged and dropped. Below 34 the plain send lets
         * PendingIntent.CanceledException reach the caller.
         */
        fun sendPendingIntent(intent: PendingIntent) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 34) {
                try {
                    val options = ActivityOptions.makeBasic()
                    if (sdk >= 36) {
                        HttpRequestUtils.allowBackgroundStart(options)
                    } else {
                        BackgroundStartHelper.allowBackgroundStart(options)
                    }
                    intent.send(options.toBundle())
                    return
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                    return
                }
            }
            intent.send()
        }

        /**
         * Anything other than a PathWrapper, including null, ends in failWith.
         */
        fun setOutlinePath(outline: Outline, r: PathWrapper?) {
            if (r is PathWrapper) {
                outline.setPath(r.path)
                return
            }
            Log3.failWith("Unable to obtain android.graphics.Path")
        }

        fun setInstance(state: MediaState) { instance = state }

        /**
         * No new-task flag is added, so context is expected to be an Activity. The URL extra may
         * be null.
         */
        fun openTrailer(context: Context, s: String?, s1: String) {
            context.startActivity(
                Intent(context, TrailerActivity::class.java)
                    .putExtra("trailer_url", s)
                    .putExtra("trailer_title", s1)
            )
        }

        /**
         * Corners are packed as raw float bits, x in the upper 32 bits and y in the lower, and
         * each corner is converted to root coordinates separately.
         */
        fun getBoundsInRoot(coordinates: TextLayoutLine): FloatRect {
            val rect = Sizes.boundingBox(coordinates, true)
            val topLeft = coordinates.toRootOffset(rect.topLeft())
            val right = rect.right
            val bottom = rect.bottom
            val bottomRight = coordinates.toRootOffset(
                (java.lang.Float.floatToRawIntBits(right).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
            )
            return FloatRect(
                java.lang.Float.intBitsToFloat((topLeft shr 32).toInt()),
                java.lang.Float.intBitsToFloat((topLeft and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt()),
                java.lang.Float.intBitsToFloat((bottomRight and 0xffffffffL).toInt())
            )
        }

        /**
         * Depth-first walk over semantics children with an explicit stack. Hidden or disabled
         * nodes and nodes with empty bounds are skipped with their subtrees. A node with a scroll
         * action and a progress max above zero is reported at depth + 1, and recursion walks its
         * subtree at that depth. Other nodes only have their children pushed.
         */
        fun traverseSemantics(node: SemanticsTreeNode, depth: Int, callback: ItemCallback) {
            val stack = NodeVector(arrayOfNulls<SemanticsTreeNode>(16))
            var children = node.childNodes(false, false)
            while (true) {
                // Appending and popping from the end means the last child is visited first, and
                // the children of the latest node come off before older siblings.
                stack.addAll(stack.size, children)
                while (true) {
                    var last = stack.size
                    if (last == 0) return
                    last--
                    val current = stack.removeAt(last) as SemanticsTreeNode
                    val hidden = CollectionUtils2.isHidden(current)
                    val config = current.config
                    val props = config.props
                    if (!hidden && !props.containsKey(SemanticsKeys.Disabled)) {
                        val coordinator = current.coordinator()
                            ?: throw Formatter.illegalState("Expected semantics node to have a coordinator.")
                        val bounds = Range.toIntRect(Sizes.boundingBox(coordinator, true))
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            val scrollAction = props.get(ActionKeys.Scroll) as TwoArgFunction?
                            val progress = props.get(SemanticsKeys.Progress) as ProgressInfo?
                            if (scrollAction != null && progress != null &&
                                (progress.maxValue.invoke() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = 1 + depth
                                callback.invoke(ScrollableItem(current, childDepth, bounds, coordinator))
                                traverseSemantics(current, childDepth, callback)
                                // The recursive call already covers this subtree, so its children
                                // are not pushed here.
                                continue
                            }
                            children = current.childNodes(false, false)
                            break
                        }
                    }
                }
            }
        }

        fun traverseSemanticsFrom(node: SemanticsTreeNode, callback: ItemCallback) { traverseSemantics(node, 0, callback) }

        /**
         * A non-positive timeout returns null without running block. Only a timeout raised by this
         * call's own job becomes null.
         */
        suspend fun runWithTimeoutMillisOrNull(timeMillis: Long, block: TwoArgFunction): Any? {
            if (timeMillis <= 0L) return null
            var timeoutJob: TimeoutJob? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val job = TimeoutJob(timeMillis, continuation)
                    timeoutJob = job
                    val handle = ComposeFacade.delayOf(job.uCont.context).invokeOnTimeout(job.timeMillis, job, job.context)
                    JobUtils.invokeOnCompletion(job, DisposeHandle(handle))
                    Sizes.startUndispatched(job, false, job, block)
                }
            } catch (e: TimeoutCancelledException) {
                // Identity check, so a timeout from an enclosing call with the same exception type
                // is rethrown, not swallowed.
                if (e.coroutine !== timeoutJob) throw e
                return null
            }
        }

        /**
         * Rounds the duration up to whole milliseconds by adding 999999 ns first: 1 ns becomes 1
         * ms, 1.5 ms becomes 2 ms, and exactly 2 ms stays 2 ms. Non-positive durations map to 0
         * and thus to null.
         */
        suspend fun runWithTimeoutOrNull(timeout: Long, block: TwoArgFunction): Any? {
            val millis = when (timeout > 0L) {
                true -> DurationMath.inWholeMillis(
                    DurationMath.plus(timeout, CommonKt.toDuration(999999L, TimeUnitKind.NANOSECONDS))
                )
                false -> 0L
            }
            return runWithTimeoutMillisOrNull(millis, block)
        }

        /**
         * Tag 1 marks that a builder was supplied, 0 that it was null.
         */
        fun forBuilder(builder: StringBuilder?): SharedUtils {
            if (builder != null) {
                return BuilderAppender(builder, 1.toByte())
            }
            return BuilderAppender(builder, 0.toByte())
        }

        /**
         * fs stores a left and a right edge per character from the line start, so the right edge
         * of character i is at (i - i1) * 2 + 1. With i 5 and i1 3 that is fs[5].
         */
        fun getRightEdge(i: Int, i1: Int, fs: FloatArray): Float = fs[(i - i1) * 2 + 1]

        /**
         * Moves from i to the next word or punctuation boundary; when none is found, the helper's
         * -1 is replaced by i itself.
         */
        fun findNextFocusable(helper: FocusHelper, i: Int): Int {
            var i1: Int
            if (helper.followsPunctuation(helper.nextBoundary(i))) {
                helper.validateOffset(i)
                i1 = i
                while (i1 != -1 && (helper.precedesPunctuation(i1) || !helper.followsPunctuation(i1))) {
                    i1 = helper.nextBoundary(i1)
                }
            } else {
                helper.validateOffset(i)
                i1 = if (helper.followsLetterOrDigit(i)) {
                    if (helper.isBoundary(i) && !helper.precedesLetterOrDigit(i)) i else helper.nextBoundary(i)
                } else if (helper.precedesLetterOrDigit(i)) helper.nextBoundary(i) else -1
            }
            if (i1 == -1) return i
            return i1
        }

        /**
         * Mirror of findNextFocusable, moving toward earlier offsets.
         */
        fun findPreviousFocusable(helper: FocusHelper, i: Int): Int {
            var i1: Int
            if (helper.precedesPunctuation(helper.previousBoundary(i))) {
                helper.validateOffset(i)
                i1 = i
                while (i1 != -1 && (!helper.precedesPunctuation(i1) || helper.followsPunctuation(i1))) {
                    i1 = helper.previousBoundary(i1)
                }
            } else {
                helper.validateOffset(i)
                i1 = if (helper.precedesLetterOrDigit(i)) {
                    if (helper.isBoundary(i) && !helper.followsLetterOrDigit(i)) i else helper.previousBoundary(i)
                } else if (helper.followsLetterOrDigit(i)) helper.previousBoundary(i) else -1
            }
            if (i1 == -1) return i
            return i1
        }

        /**
         * Returns the outer boundaries of the first and last segments the callback accepts inside
         * f. Returns null when f lies outside the text vertically or no segment matches. With g ==
         * 1 segments are word boundaries; otherwise text runs on API 29 and up, a break iterator
         * below.
         */
        fun getCharRangeInRect(
            info: TextLayoutInfo, layout: Layout, helper: TextLayoutHelper, f: RectF, g: Int,
            m: Callback
        ): IntArray? {
            val c: CharOffsetHelper = if (g == 1) {
                ContentBounds(info.layout.text, info.wordBoundaries(), 26.toByte())
            } else {
                val text = info.layout.text
                val paint = info.textPaint
                if (Build.VERSION.SDK_INT >= 29) {
                    TextRunSegmenter(text, paint)
                } else {
                    BreakIteratorSegmenter(text)
                }
            }
            var firstLine = layout.getLineForVertical(f.top.toInt())
            // getLineForVertical clamps to a line, so a top below that line's bottom starts on the
            // next line, or returns null past the last.
            if (f.top > info.lineBottom(firstLine)) {
                firstLine++
                if (firstLine >= info.lineCount) return null
            }
            var lastLine = layout.getLineForVertical(f.bottom.toInt())
            // A bottom above the first line's top means f is wholly above the text.
            if (lastLine == 0 && f.bottom < info.lineTop(0)) return null
            var start = findBoundaryOffset(info, layout, helper, firstLine, f, c, m, true)
            // Searches forward for a start and backward for an end; both loops stop once the lines
            // meet.
            while (start == -1 && firstLine < lastLine) {
                firstLine++
                start = findBoundaryOffset(info, layout, helper, firstLine, f, c, m, true)
            }
            if (start == -1) return null
            var end = findBoundaryOffset(info, layout, helper, lastLine, f, c, m, false)
            while (end == -1 && firstLine < lastLine) {
                lastLine--
                end = findBoundaryOffset(info, layout, helper, lastLine, f, c, m, false)
            }
            if (end == -1) return null
            // Snaps outward to cover whole segments, from the one holding the first accepted
            // character to the one holding the last.
            return intArrayOf(c.startOf(start + 1), c.endOf(end - 1))
        }

        /**
         * Finds on line i the first accepted segment start (z true, runs in forward order) or the
         * last accepted segment end (z false, runs in reverse). Returns -1 when the line is empty
         * or nothing matches.
         */
        fun findBoundaryOffset(
            info: TextLayoutInfo, layout: Layout, helper: TextLayoutHelper, i: Int, f: RectF,
            c: CharOffsetHelper, m: Callback, z: Boolean
        ): Int {
            val lineTop = layout.getLineTop(i)
            val lineBottom = layout.getLineBottom(i)
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            if (lineStart == lineEnd) return -1
            // Two floats per character: left, then right edge.
            val size = (lineEnd - lineStart) * 2
            val fs = FloatArray(size)
            val textLayout = info.layout
            var offset = textLayout.getLineStart(i)
            val endOffset = info.lineEnd(i)
            // fs is sized from the layout's line but filled up to info.lineEnd; a longer range
            // there would overrun it, so this fails first.
            if (size < (endOffset - offset) * 2) {
                ArgumentChecks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            val widths = CharWidthHelper(info)
            // Layout reports 1 for a left-to-right paragraph.
            val ltrParagraph = textLayout.getParagraphDirection(i) == 1
            var index = 0
            while (offset < endOffset) {
                val isRtlCharAt = textLayout.isRtlCharAt(offset)
                val left: Float
                val right: Float
                when {
                    ltrParagraph && !isRtlCharAt -> {
                        left = widths.horizontalPosition(offset, false, false, true)
                        right = widths.horizontalPosition(offset + 1, true, true, true)
                    }
                    // An RTL character in an LTR paragraph has its edges the other way round, so
                    // left and right are read from offset + 1 and offset.
                    ltrParagraph && isRtlCharAt -> {
                        right = widths.horizontalPosition(offset, false, false, false)
                        left = widths.horizontalPosition(offset + 1, true, true, false)
                    }
                    isRtlCharAt -> {
                        right = widths.horizontalPosition(offset, false, false, true)
                        left = widths.horizontalPosition(offset + 1, true, true, true)
                    }
                    else -> {
                        left = widths.horizontalPosition(offset, false, false, false)
                        right = widths.horizontalPosition(offset + 1, true, true, false)
                    }
                }
                fs[index] = left
                fs[index + 1] = right
                index += 2
                offset++
            }
            val helperLayout = helper.layout as Layout
            val runLineStart = helperLayout.getLineStart(i)
            val runLineEnd = helperLayout.getLineEnd(i)
            val paragraph = helper.paragraphForOffset(runLineStart, false)
            val paragraphStart = helper.paragraphStart(paragraph)
            val bidi: Bidi? = helper.paragraphBidi(paragraph)
            // Bidi offsets are relative to the paragraph start, so run bounds are shifted back by
            // runLineStart, and an odd level marks a right-to-left run. Without bidi data the line
            // is one run with the direction of its first character.
            val lineBidi: Bidi? = bidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
            val runs: Array<BidiRun> = if (bidi != null && lineBidi != null) {
                Array(lineBidi.runCount) {
                    BidiRun(
                        lineBidi.getRunStart(it) + runLineStart,
                        lineBidi.getRunLimit(it) + runLineStart,
                        lineBidi.getRunLevel(it) % 2 == 1
                    )
                }
            } else {
                arrayOf(BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart)))
            }
            val order: Progression = if (z) {
                ForwardProgression(0, runs.size - 1, 1)
            } else {
                val lastRun = runs.size - 1
                Progression(lastRun, 0, -1)
            }
            var runIndex = order.first
            val last = order.last
            val step = order.step
            // Also guards an empty runs array.
            if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
                while (true) {
                    val run = runs[runIndex]
                    val isRtl = run.isRtl
                    val runStart = run.start
                    val runEnd = run.end
                    // For a right-to-left run the left edge is that of its last character and the
                    // right edge that of its first.
                    val runLeft = if (isRtl) fs[(runEnd - 1 - lineStart) * 2] else fs[(runStart - lineStart) * 2]
                    val runRight = if (isRtl) getRightEdge(runStart, lineStart, fs) else getRightEdge(runEnd - 1, lineStart, fs)
                    val left = f.left
                    var runResult = -1
                    if (z) {
                        // Only runs that overlap f horizontally are searched.
                        if (runRight >= left) {
                            val right = f.right
                            if (runLeft <= right) {
                                // If f covers the run's leading edge, the search starts at
                                // runStart. Otherwise a binary search finds the character under
                                // f's leading side, assuming left edges rise across an LTR run and
                                // fall across an RTL one.
                                val startIndex = if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                    runStart
                                } else {
                                    var high = runEnd
                                    var low = runStart
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = fs[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > f.left || isRtl && midLeft < f.right) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (isRtl) high else low
                                }
                                // Snaps to the segment containing startIndex and clips it to the
                                // run, then tries each following segment until the callback
                                // accepts one.
                                var end = c.endOf(startIndex)
                                if (end != -1) {
                                    var start = runStart
                                    val first = c.startOf(end)
                                    if (first < runEnd) {
                                        if (first >= start) start = first
                                        if (end > runEnd) end = runEnd
                                        val rect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtl) fs[(end - 1 - lineStart) * 2] else fs[(start - lineStart) * 2]
                                            rect.right = if (isRtl) getRightEdge(start, lineStart, fs) else getRightEdge(end - 1, lineStart, fs)
                                            if (m.test(rect, f) as Boolean) {
                                                runResult = start
                                                break
                                            }
                                            start = c.following(start)
                                            if (start == -1 || start >= runEnd) break
                                            end = c.endOf(start)
                                            if (end > runEnd) end = runEnd
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (runRight >= left) {
                            val right = f.right
                            if (runLeft <= right) {
                                // Mirror of the start search: begins at the run's trailing
                                // character or the one under f's trailing side and walks segments
                                // backward.
                                val endIndex = if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                    runEnd - 1
                                } else {
                                    var high = runEnd
                                    var low = runStart
                                    while (high - low > 1) {
                                        val mid = (high + low) / 2
                                        val midLeft = fs[(mid - lineStart) * 2]
                                        if (!isRtl && midLeft > f.right || isRtl && midLeft < f.left) {
                                            high = mid
                                        } else {
                                            low = mid
                                        }
                                    }
                                    if (isRtl) high else low
                                }
                                var start = c.startOf(endIndex + 1)
                                if (start != -1) {
                                    val candidateEnd = c.endOf(start)
                                    if (candidateEnd > runStart) {
                                        if (start < runStart) start = runStart
                                        var end = if (candidateEnd <= runEnd) candidateEnd else runEnd
                                        val rect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                                        while (true) {
                                            rect.left = if (isRtl) fs[(end - 1 - lineStart) * 2] else fs[(start - lineStart) * 2]
                                            rect.right = if (isRtl) getRightEdge(start, lineStart, fs) else getRightEdge(end - 1, lineStart, fs)
                                            if (m.test(rect, f) as Boolean) {
                                                runResult = end
                                                break
                                            }
                                            end = c.preceding(end)
                                            if (end == -1 || end <= runStart) break
                                            start = c.startOf(end)
                                            if (start < runStart) start = runStart
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The first run in search order with a match decides; later runs are not
                    // tried.
                    if (runResult >= 0) return runResult
                    if (runIndex == last) return -1
                    runIndex += step
                }
            }
            return -1
        }

        fun wrapView(view: View): ViewHandle = ViewHandle(view)

        /**
         * Waits for a batch whose type has any bit of 0x42 set and in which every change matches,
         * then returns its first change. All other batches are ignored.
         */
        suspend fun awaitFirstSuccess(scope: ScopeHolder): Any? {
            while (true) {
                val batch = scope.awaitEvent(CoroutineScopes.Main) as EventBatch
                val type = batch.type
                val changes = batch.changes
                if ((type and 0x42) != 0) {
                    var allMatch = true
                    for (index in 0 until changes.size) {
                        if (!ChangeChecks.matches(changes[index] as InputChange)) {
                            allMatch = false
                            break
                        }
                    }
                    if (allMatch) return changes[0]
                }
            }
        }

        /**
         * Accepts 0..255 only; negatives fail as well, since their shift keeps the sign bits. 255
         * becomes byte -1.
         */
        fun toByteExact(l: Long): Byte {
            CommonUtils.checkArgument("out of range: %s", l, (l shr 8) == 0L)
            return l.toInt().toByte()
        }

        fun byteStringToString(sequence: ByteSequence): String {
            val size = sequence.size()
            val bytes: ByteArray
            if (size == 0) {
                // Empty sequences share one empty array instead of allocating.
                bytes = EmptyArrays.BYTES
            } else {
                bytes = ByteArray(size)
                sequence.copyTo(size, bytes)
            }
            return escapeBytes(bytes)
        }

        /**
         * Escapes bytes as in C string literals. Quotes, backslash and common control characters
         * get letter escapes, printable ASCII 32..126 is kept, and all else becomes a three-digit
         * octal escape. Byte -1 gives \377 and 0 gives \000. The builder may grow to four times
         * the input size.
         */
        fun escapeBytes(bs: ByteArray): String {
            val builder: StringBuilder = StringBuilder(bs.size)
            for (i in bs.indices) {
                val b = bs[i]
                when (b.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b >= 32 && b <= 126) {
                        builder.append(b.toInt().toChar())
                    } else {
                        // Octal escape of the byte
                        builder.append('\\')
                        // The mask with 3 keeps only the byte's top two bits, since a negative
                        // byte sign-extends when widened to Int.
                        builder.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((b.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * i is the weight and z selects italic.
         */
        fun createTypeface(typeface: Typeface?, i: Int, z: Boolean): Typeface { return Typeface.create(typeface, i, z) }

        /**
         * The parent is resolved within the same package. A parent with no parent of its own gets
         * a main-activity intent; otherwise a plain intent naming the component.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntent(context: Context, name: ComponentName): Intent? {
            val parentActivityName = getParentActivityName(context, name) ?: return null
            val parentComponent = ComponentName(name.packageName, parentActivityName)
            return if (getParentActivityName(context, parentComponent) == null) {
                Intent.makeMainActivity(parentComponent)
            } else {
                Intent().setComponent(parentComponent)
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, name: ComponentName): String? {
            val activityInfo: ActivityInfo =
                context.packageManager.getActivityInfo(
                    name,
                    if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
                )
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            // Falls back to the PARENT_ACTIVITY meta-data when the manifest attribute is absent. A
            // name starting with "." gets the context's package prepended, e.g. ".Home" becomes
            // the package name followed by ".Home".
            val metaData: BaseBundle = activityInfo.metaData ?: return null
            val string: String = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            return if (string[0] == '.') {
                "${context.packageName}$string"
            } else {
                string
            }
        }

        /**
         * Returns a minimal empty document for the given subtitle MIME type, UTF-8 encoded; any
         * other type gets a bare WebVTT header.
         */
        fun emptySubtitleBytes(s: String): ByteArray {
            val s1: String = when (s) {
                "application/ttml+xml" -> "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<tt xmlns=\"http://www.w3.org/ns/ttml\"><body/></tt>\n"
                "application/x-subrip" -> "\n"
                "text/x-ssa" -> "[Script Info]\nScriptType: v4.00+\n\n[Events]\nFormat: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n"
                else -> "WEBVTT\n\n"
            }
            return s1.toByteArray(TextCharsets.UTF_8)
        }

        /**
         * Only decoders count, and the MIME type is compared ignoring case.
         */
        fun supportsVp9(): Boolean {
            val codecInfos = MediaCodecList(0).codecInfos
            for (info in codecInfos) {
                if (!info.isEncoder) {
                    for (type in info.supportedTypes) {
                        if (type.equals("video/x-vnd.on2.vp9", ignoreCase = true)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * i1 bit 2 marks icon as omitted (it becomes null) and bit 4 marks modifier as omitted (it
         * becomes the empty modifier). dirty has three bits per parameter from bit 1 on: changed
         * sets 4, 32 or 256, unchanged sets 2, 16 or 128.
         */
        fun ShowLabel(text: String, icon: LabelStyle?, modifier: UiModifier?, f: UiComposer, i: Int, i1: Int) {
            f.startRestartGroup(-1352168652)
            var dirty = if ((i and 6) == 0) (if (f.changed(text)) 4 else 2) or i else i
            val defaultIcon = i1 and 2
            var currentIcon = icon
            if (defaultIcon != 0) {
                dirty = dirty or 0x30
            } else if ((i and 0x30) == 0) {
                dirty = dirty or (if (f.changed(icon)) 32 else 16)
            }
            val defaultModifier = i1 and 4
            var currentModifier = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x180
            } else if ((i and 0x180) == 0) {
                dirty = dirty or (if (f.changed(modifier)) 256 else 128)
            }
            // Runs the body unless all three fields read unchanged: 0x93 keeps bit 0 and each
            // unchanged bit, and 146 is 2 + 16 + 128.
            if (f.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (defaultIcon != 0) currentIcon = null
                val base = EmptyModifier.INSTANCE
                if (defaultModifier != 0) currentModifier = base
                val padded = ComposeFacade.padding(
                    ComposeFacade.background(currentModifier, ColorUtils.withAlpha(Colors.panel, 0.92f), Shapes.pill()),
                    20.0f, 10.0f
                )
                val rowPolicy = RowLayout.measurePolicy(
                    Policy(10.0f, true, StringFormatter(5.toByte())), CrashReporter.centerVertically, f, 54
                )
                val hashCode = java.lang.Long.hashCode(f.compoundKeyHash)
                val localMap = f.currentLocalMap()
                val materialized = ComposeFacade.materialize(f, padded)
                f.startReusableNode()
                if (f.inserting) f.createNode(LayoutNode.nodeFactory) else f.useNode()
                RuntimeHelpers.setNodeProperty(CrashReporter.setMeasurePolicy, f, rowPolicy)
                RuntimeHelpers.setNodeProperty(CrashReporter.setLocalMap, f, localMap)
                RuntimeHelpers.setNodeProperty(CrashReporter.setKeyHash, f, hashCode)
                RuntimeHelpers.updateCompositeHash(f)
                RuntimeHelpers.setNodeProperty(CrashReporter.setModifier, f, materialized)
                // Distinct group keys for icon present and absent, so switching between them
                // replaces the group instead of reusing it.
                if (currentIcon == null) {
                    f.startReplaceGroup(980667758)
                    f.end(false)
                } else {
                    f.startReplaceGroup(980667759)
                    IconDrawing.drawIcon(currentIcon, null, Sizing.size(base, 18.0f), Colors.accent, f, 432, 0)
                    f.end(false)
                }
                // dirty and 0xe passes text's change bits on as the first argument's field.
                TextComposables.text(text, null, Colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.body, f, dirty and 0xe, 0, 65530)
                f.end(true)
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            // Captures the same i and i1, so a restart reapplies the defaults the same way.
            if (scope != null) scope.updateBlock = ShowLabelScope(text, currentIcon, currentModifier, i, i1, 0.toByte())
        }

        fun ShowTitle(text: String, f: UiComposer, i: Int) {
            f.startRestartGroup(1404031315)
            val dirty = i or (if (f.changed(text)) 4 else 2)
            if (f.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                TextComposables.text(
                    text, ComposeFacade.paddingWithDefaults(EmptyModifier.INSTANCE, 8.0f, 12.0f, 0.0f, 2.0f, 4),
                    Colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.body, f,
                    (dirty and 0xe) or 0x30, 0, 65528
                )
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateBlock = TitleScope(2.toByte(), i, text)
        }

        /**
         * Text color: disabled beats selected, which beats normal.
         */
        fun ShowProgressBar(state: ProgressState, modifier: UiModifier, onKeyAction: Action, onClick: Action, f: UiComposer, i: Int) {
            f.startRestartGroup(-61068827)
            val dirty = i or (if (f.changedInstance(state)) 4 else 2) or (if (f.changed(modifier)) 32 else 16) or
                (if (f.changedInstance(onKeyAction)) 256 else 128) or (if (f.changedInstance(onClick)) 2048 else 1024)
            // Skips only when all four fields read unchanged: 1170 is 2 + 16 + 128 + 1024.
            if (f.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val shape = Shapes.rounded(12.0f)
                val enabled = state.enabled
                val color = if (!enabled) Colors.textMuted else if (state.selected) Colors.accent else Colors.text
                val sized = Sizing.height(Sizing.fillMaxWidth(modifier, 1.0f), PlayerStyle.rowHeight)
                // True when the caller or this pass marked state as changed; only then is the
                // focus lambda rebuilt.
                val stateChanged = (dirty and 0xe) == 4 || f.changedInstance(state)
                var focusLambda = f.rememberedValue()
                val sentinel = ComposerSentinel.EMPTY
                // rememberedValue reads slots in call order, so the sequence of remember calls
                // here must stay the same on every pass.
                if (stateChanged || focusLambda === sentinel) {
                    focusLambda = ProgressClick(state, 5.toByte())
                    f.updateRememberedValue(focusLambda)
                }
                val focused = ModifierExtras.focusModifier(sized, focusLambda as SingleArgFunction)
                // onKeyAction's field lives in bits 7-9, and 256 there means changed.
                val actionChanged = (dirty and 0x380) == 256
                var keyLambda = f.rememberedValue()
                if (actionChanged || keyLambda === sentinel) {
                    keyLambda = Drag(onKeyAction, 2.toByte())
                    f.updateRememberedValue(keyLambda)
                }
                val withKeys = ComposeLambdas.keyModifier(focused, keyLambda as SingleArgFunction)
                val shapes = Shapes2.shapes(shape, 30)
                val scales = Shapes2.scales(1.0f, 29)
                val transparent = ColorUtils.transparent
                // (dirty shr 9) and 0xe moves onClick's field (2048 or 1024) down to 4 or 2, the
                // first-argument slot, since onClick comes first here.
                TvComponents.clickableSurface(
                    onClick, withKeys, enabled, scales, shapes,
                    Shapes2.colors(transparent, color, Colors.buttonFocused, color, transparent, Colors.textMuted, f, 48),
                    Shapes2.borders(BorderSpec(ModifierExtras.borderStroke(Colors.accent, 2.0f), shape), f, 29),
                    ComposeFacade.paddingValues(14.0f, 2),
                    ComposeLambdas.composableLambda(-1544824875, ContentLambda(state, 10.toByte()), f),
                    f, (dirty shr 9) and 0xe, 390, 2340
                )
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateBlock = ProgressBarScope(state, modifier, onKeyAction, onClick, i)
        }

        /**
         * checked defaults to true when i1 bit 4 is set, and modifier to empty when bit 2 is set.
         * The toggle lambda is rebuilt only when checked changes.
         */
        fun ShowSlider(onClick: Action, modifier: UiModifier?, z: Boolean, content: Spacing, f: UiComposer, i: Int, i1: Int) {
            var checked = z
            f.startRestartGroup(1768513476)
            var dirty = if ((i and 6) == 0) (if (f.changedInstance(onClick)) 4 else 2) or i else i
            val defaultModifier = i1 and 2
            var currentModifier = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((i and 0x30) == 0) {
                dirty = dirty or (if (f.changed(modifier)) 32 else 16)
            }
            val defaultChecked = i1 and 4
            if (defaultChecked != 0) {
                dirty = dirty or 0x180
            } else if ((i and 0x180) == 0) {
                dirty = dirty or (if (f.changedBoolean(checked)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (f.changedInstance(content)) 2048 else 1024)
            }
            if (f.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                if (defaultModifier != 0) currentModifier = EmptyModifier.INSTANCE
                if (defaultChecked != 0) checked = true
                val shape = Shapes.pill()
                val sized = Sizing.height(currentModifier, PlayerStyle.buttonHeight)
                val checkedChanged = (dirty and 0x380) == 256
                var toggleLambda = f.rememberedValue()
                if (checkedChanged || toggleLambda === ComposerSentinel.EMPTY) {
                    toggleLambda = Toggle(2.toByte(), checked)
                    f.updateRememberedValue(toggleLambda)
                }
                val focused = ModifierExtras.focusModifier(sized, toggleLambda as SingleArgFunction)
                val shapes = Shapes2.shapes(shape, 30)
                val scales = Shapes2.scales(1.0f, 29)
                val background = Colors.buttonBackground
                val textColor = Colors.text
                TvComponents.clickableSurface(
                    onClick, focused, false, scales, shapes,
                    Shapes2.colors(background, textColor, Colors.buttonFocused, textColor, 0L, 0L, f, 240),
                    Shapes2.borders(BorderSpec(ModifierExtras.borderStroke(Colors.accent, 2.0f), shape), f, 29),
                    ComposeFacade.paddingValues(18.0f, 2),
                    ComposeLambdas.composableLambda(96902100, ContentLambda(content, 6.toByte()), f),
                    f, dirty and 0xe, 390, 2348
                )
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateBlock = SliderScope(onClick, currentModifier, checked, content, i, i1)
        }

        /**
         * For example (true, false, true) gives 5.
         */
        fun packFlags(z: Boolean, z1: Boolean, z2: Boolean): Int = (if (z) 1 else 0) or ((if (z1) 1 else 0) shl 1) or ((if (z2) 1 else 0) shl 2)

        fun ShowSeekPreview(target: Long, current: Long, duration: Long, bitmap: Bitmap?, f: UiComposer, i: Int) {
            f.startRestartGroup(-1250133197)
            val dirty = i or (if (f.changedLong(target)) 4 else 2) or (if (f.changedLong(current)) 32 else 16) or
                (if (f.changedLong(duration)) 256 else 128) or (if (f.changedInstance(bitmap)) 2048 else 1024)
            if (f.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // delta's sign picks both the arrow and the sign text; zero counts as forward with
                // "+".
                val delta = target - current
                val background = ColorUtils.withAlpha(ColorUtils.black, 0.62f)
                val shape = Shapes.rounded(26.0f)
                val base = EmptyModifier.INSTANCE
                val boxModifier = ComposeFacade.padding(
                    TvComponents.clip(ComposeFacade.background(base, background, shape), Shapes.rounded(26.0f), f, 0),
                    40.0f, 26.0f
                )
                val columnPolicy = ColumnLayout.measurePolicy(ComposeLambdas.topArrangement, CrashReporter.centerHorizontally, f, 48)
                val hashCode = java.lang.Long.hashCode(f.compoundKeyHash)
                val localMap = f.currentLocalMap()
                val materialized = ComposeFacade.materialize(f, boxModifier)
                f.startReusableNode()
                if (f.inserting) f.createNode(LayoutNode.nodeFactory) else f.useNode()
                RuntimeHelpers.setNodeProperty(CrashReporter.setMeasurePolicy, f, columnPolicy)
                RuntimeHelpers.setNodeProperty(CrashReporter.setLocalMap, f, localMap)
                RuntimeHelpers.setNodeProperty(CrashReporter.setKeyHash, f, hashCode)
                RuntimeHelpers.updateCompositeHash(f)
                RuntimeHelpers.setNodeProperty(CrashReporter.setModifier, f, materialized)
                val hasBitmap = bitmap != null
                val fade = PlayerStyle.fadeSpec
                TvComponents.animatedVisibility(
                    hasBitmap, null, Shapes3.enterTransition(fade, 2), Shapes3.exitTransition(fade, 2), null,
                    ComposeLambdas.composableLambda(-2047969407, ContentLambda(bitmap, 9.toByte()), f), f, 1572870
                )
                val arrow = if (delta < 0L) "⏪" else "⏩"
                val white = ColorUtils.white
                TextComposables.text(arrow, null, ColorUtils.withAlpha(white, 0.7f), ComposeUtils.sp(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, f, 3456, 0, 131058)
                ComposeUtils.spacer(f, Sizing.height(base, 10.0f))
                val sign = if (delta < 0L) "\u2212" else "+"
                // Under a minute shows whole seconds, otherwise minutes and two-digit seconds. A
                // delta of -75000 ms gives "−1:15 мин", 42000 gives "+42 сек", and 999 truncates
                // to "+0 сек".
                val seconds = Math.abs(delta) / 1000L
                val shift = if (seconds < 60L) {
                    StringBuilder(sign).append(seconds).append(" сек").toString()
                } else {
                    String.format(sign.plus("%d:%02d мин"), seconds / 60L, seconds % 60L)
                }
                TextComposables.text(shift, null, white, ComposeUtils.sp(40), null, FontWeights.bold, ComposeUtils.sp(-1), null, 0L, 0, false, 0, 0, null, null, f, 12782976, 0, 130898)
                ComposeUtils.spacer(f, Sizing.height(base, 6.0f))
                val position = Formatter.concat3(FormatUtils.formatTime(target), " из ", FormatUtils.formatTime(duration))
                TextComposables.text(position, null, Colors.textSecondary, ComposeUtils.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, f, 3072, 0, 131058)
                f.end(true)
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateBlock = SeekPreviewScope(target, current, duration, bitmap, i)
        }

        fun ShowTabContent(sm: PlayerState, lm: MediaKind, f: UiComposer, i: Int) {
            f.startRestartGroup(786460374)
            val dirty = i or (if (f.changedInstance(sm)) 4 else 2) or (if (f.changedInt(lm.ordinal)) 32 else 16)
            if (f.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val list: List<ProgressState> = sm.itemSource.itemsFor(lm)
                val listState = LoaderState.remember(f)
                // Prefers the selected enabled item with a payload, then the first enabled item
                // with a payload, else 0, which also covers an empty list.
                var selectedIndex = list.indexOfFirst { it.selected && it.payload != null && it.enabled }
                if (selectedIndex < 0) {
                    val firstEnabled = list.indexOfFirst { it.payload != null && it.enabled }
                    selectedIndex = if (firstEnabled < 0) 0 else firstEnabled
                }
                val remembered = f.rememberedValue()
                val sentinel = ComposerSentinel.EMPTY
                val scopeHandle = (if (remembered === sentinel) Formatter.createRememberedScope(f) else remembered) as ScopeHandle
                var visibleState = f.rememberedValue()
                if (visibleState === sentinel) {
                    visibleState = RuntimeHelpers.createMutableState(false)
                    f.updateRememberedValue(visibleState)
                }
                // The effect relaunches whenever the mode, playback position, selected index, list
                // size or visibility changes.
                val keys = arrayOfNulls<Any>(5)
                keys[0] = lm
                val visible = visibleState as StateCell
                keys[1] = sm.playback.position.current()
                keys[2] = selectedIndex
                keys[3] = list.size
                keys[4] = visible.value as Boolean
                // The effect lambda itself is rebuilt only when the list state or the selected
                // index changes.
                val effectChanged = f.changed(listState) or f.changedInt(selectedIndex)
                var effect = f.rememberedValue()
                if (effectChanged || effect === sentinel) {
                    val scrollEffect = ScrollToSelectedEffect(listState, selectedIndex, visible, scopeHandle, null)
                    f.updateRememberedValue(scrollEffect)
                    effect = scrollEffect
                }
                CommonKt.launchedEffect(keys, effect as TwoArgFunction, f)
                val panelWidth = PlayerStyle.panelWidth
                val base = EmptyModifier.INSTANCE
                val panelModifier = ComposeFacade.paddingWithDefaults(
                    ComposeFacade.background(
                        Sizing.fillMaxHeight(Sizing.width(base, panelWidth), 1.0f),
                        ColorUtils.withAlpha(Colors.panel, 0.94f), TvComponents.rectangleShape
                    ),
                    0.0f, 40.0f, 0.0f, 24.0f, 5
                )
                val columnPolicy = ColumnLayout.measurePolicy(ComposeLambdas.topArrangement, CrashReporter.startAlignment, f, 0)
                val hashCode = java.lang.Long.hashCode(f.compoundKeyHash)
                val localMap = f.currentLocalMap()
                val materialized = ComposeFacade.materialize(f, panelModifier)
                f.startReusableNode()
                if (f.inserting) f.createNode(LayoutNode.nodeFactory) else f.useNode()
                RuntimeHelpers.setNodeProperty(CrashReporter.setMeasurePolicy, f, columnPolicy)
                RuntimeHelpers.setNodeProperty(CrashReporter.setLocalMap, f, localMap)
                RuntimeHelpers.setNodeProperty(CrashReporter.setKeyHash, f, hashCode)
                RuntimeHelpers.updateCompositeHash(f)
                RuntimeHelpers.setNodeProperty(CrashReporter.setModifier, f, materialized)
                val noEpisodes = sm.episodeSource.items().isEmpty()
                // Ordinals 0 and 1 get an empty title; for 2 the title depends on whether the
                // episode source is empty.
                val title = when (lm.ordinal) {
                    0, 1 -> ""
                    2 -> if (noEpisodes) "Файлы раздачи" else "Серии"
                    3 -> "Озвучка"
                    4 -> "Субтитры"
                    5 -> "Качество"
                    6 -> "Скорость"
                    7 -> "Таймер сна"
                    else -> {
                        StringFormatter.noWhenBranch()
                        return
                    }
                }
                TextComposables.text(title, ComposeFacade.symmetricPaddingWithDefaults(base, 28.0f, 0.0f, 2), Colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.title, f, 48, 0, 65528)
                ComposeUtils.spacer(f, Sizing.height(base, 16.0f))
                var keyLambda = f.rememberedValue()
                // Remembered once with no keys, since it captures only the remembered visibility
                // state.
                if (keyLambda === sentinel) {
                    keyLambda = StateKeyLambda(visible, 25.toByte())
                    f.updateRememberedValue(keyLambda)
                }
                val listModifier = ComposeLambdas.keyModifier(base, keyLambda as SingleArgFunction)
                val contentPadding = Padding(20.0f, 8.0f, 20.0f, 8.0f)
                val arrangement = Policy(6.0f, true, StringFormatter(5.toByte()))
                // The list content is rebuilt when the list, the selected index or sm changes.
                val contentChanged = f.changedInstance(list) or f.changedInt(selectedIndex) or
                    ((dirty and 0xe) == 4 || f.changedInstance(sm))
                var content = f.rememberedValue()
                if (contentChanged || content === sentinel) {
                    content = TabItemsContent(list, selectedIndex, scopeHandle, sm)
                    f.updateRememberedValue(content)
                }
                RuntimeHelpers.lazyRow(listModifier, listState, contentPadding, arrangement, null, null, false, null, content as SingleArgFunction, f, 24960, 488)
                f.end(true)
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateBlock = TabContentScope(16.toByte(), i, sm, lm)
        }

        /**
         * Raw float bits, f in the upper 32 bits and f1 in the lower; the mask stops f1's sign
         * from filling the upper half. 1.0f and 2.0f give 0x3F80000040000000.
         */
        fun packFloats(f: Float, f1: Float): Long {
            return (
                java.lang.Float.floatToRawIntBits(f).toLong() shl 32
            ) or (java.lang.Float.floatToRawIntBits(f1).toLong() and 4294967295L)
        }
    }
}
