/*
 * Gathers hash-table helpers, small value utilities and Compose UI written against the raw
 * Composer runtime. The hash helpers share one layout: newPowerOfTwoArray makes a bucket table of
 * 1-based entry indices, read and written through getArrayValue and setArrayValue, and an entries
 * array packs each entry's upper hash bits with a link to the next entry, which removeFromTable
 * walks and relinks. Each composable opens a restart group, builds dirty bits, emits layout nodes
 * or skips them, then registers a lambda that reruns it. The rest trims ANR dumps, turns channel
 * failures into cancellation, checks arguments and forwards Canvas calls.
 */
@file:JvmName("ComposeUtilsKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.fonts.Font
import android.os.Build
import android.os.LocaleList
import android.text.style.LocaleSpan
import android.view.Display
import android.view.RoundedCorner
import android.view.View
import android.view.inputmethod.ExtractedText
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import java.util.stream.Collectors
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.spring

@JvmField
var jsonCodec: kotlinx.serialization.json.Json? = null

@JvmField
var initialized: Boolean = false

@JvmField
var getSuppressedMethod: Method? = null

/**
 * Lists are read directly at index size - 1, and other iterables are walked to their end. An empty
 * list throws with its own message, and an empty non-list iterable throws NoSuchElementException
 * from iterator.next().
 */
fun Iterable<*>.lastElement(): Any? {
    if (this is List<*>) {
        if (!this.isEmpty()) {
            return this.get(this.size - 1)
        }
        throw NoSuchElementException("List is empty.")
        return null
    }
    val iterator = this.iterator()
    var obj: Any?
    do {
        obj = iterator.next()
    } while (iterator.hasNext())
    return obj
}

/** Replaces the bits of [value] selected by [mask] with those of [bits]. */
fun combineBits(value: Int, bits: Int, mask: Int): Int {
    // Example: value 0b1010, bits 0b0101 and mask 0b0011 give 0b1000 or 0b0001, which is 0b1001.
    return value and mask.inv() or (bits and mask)
}

/**
 * Takes a mask of size - 1 and returns the grown size: small tables quadruple and larger ones
 * double, so mask 15 gives 64 and mask 63 gives 128.
 */
fun expandedCapacity(mask: Int): Int {
    return (mask + 1) * (if (mask < 32) 4 else 2)
}

/**
 * Unlinks the entry for [key] (and [value], when [values] is given) from the bucket chain in [table].
 * Returns the removed entry index, or -1 if there is none.
 */
fun removeFromTable(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // The bucket comes from the low bits of the mixed hash. The bits above the mask are kept in
    // each entry, so most non-matching entries are rejected without calling equals.
    val hash = hashOf(key)
    val bucket = hash and mask
    // Bucket heads and links are 1-based so that 0 can mean an empty bucket or the end of a chain;
    // the decrement below turns a link into an array index.
    var next = getArrayValue(bucket, table)
    if (next != 0) {
        val prefixMask = mask.inv()
        val hashPrefix = hash and prefixMask
        var last = -1
        while (true) {
            next--
            val entry = entries[next]
            // A match needs the same stored hash prefix and an equal key, plus an equal value when
            // values is given; Objects.equal treats two nulls as equal.
            if ((entry and prefixMask) == hashPrefix && com.google.common.base.Objects.equal(key, keys[next]) &&
                (values == null || com.google.common.base.Objects.equal(value, values[next]))
            ) {
                val following = entry and mask
                // Removing the chain head rewrites the bucket slot. Removing a later entry splices
                // its successor into the previous entry's low bits and keeps that entry's hash
                // prefix, so a chain 3 -> 7 -> end that loses entry 7 leaves entry 3 ending the
                // chain.
                if (last == -1) {
                    setArrayValue(bucket, following, table)
                    return next
                }
                entries[last] = combineBits(entries[last], following, mask)
                return next
            }
            val following = entry and mask
            // A zero link ends the chain without a match.
            if (following == 0) {
                return -1
            }
            last = next
            next = following
        }
    }
    return -1
}

/** Removes the items after [to] that match [filter], then the items in [from, to). */
fun removeMatchingAndRange(list: MutableList<Any?>, filter: com.google.common.base.Predicate<Any?>, from: Int, to: Int) {
    // Both loops run from high index to low, so each removeAt leaves the indices still to visit
    // unchanged, and the element at index to is neither tested nor removed. Example: size 6, from
    // 1 and to 3 filters indices 5 and 4, then removes 2 and 1.
    for (index in list.size - 1 downTo to + 1) {
        if (filter.apply(list[index])) {
            list.removeAt(index)
        }
    }
    for (index in to - 1 downTo from) {
        list.removeAt(index)
    }
}

fun hashMix(value: Int): Int {
    // Multiplies by a constant, rotates left by 15 bits and multiplies again. The Long products
    // are cut back to their low 32 bits by toInt, so overflow just wraps.
    return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
}

fun hashOf(obj: Any?): Int {
    // A null object hashes as 0 before mixing, so null can be stored like any other key.
    return hashMix(obj?.hashCode() ?: 0)
}

fun getArrayValue(index: Int, table: Any): Int {
    if (table is ByteArray) {
        // Byte and short slots are read as unsigned values, so a byte table holds 0 to 255 and a
        // short table 0 to 65535 instead of wrapping negative.
        return table[index].toInt() and 0xff
    }
    if (table is ShortArray) {
        return table[index].toInt() and 0xffff
    }
    return (table as IntArray)[index]
}

/**
 * Writes by truncating to the table's width, so value must stay within the range getArrayValue can
 * read back. Anything that is not a byte or short array must be an IntArray, or the cast throws.
 */
fun setArrayValue(index: Int, value: Int, table: Any) {
    if (table is ByteArray) {
        table[index] = value.toByte()
        return
    }
    if (table is ShortArray) {
        table[index] = value.toShort()
        return
    }
    (table as IntArray)[index] = value
}

/**
 * Reports the whole field as a full snapshot: startOffset 0, partialStartOffset -1 and
 * partialEndOffset at the text length, with the selection copied unchanged.
 */
fun toExtractedText(editorValue: TextFieldValue): ExtractedText {
    val extractedText = ExtractedText()
    val text: String = editorValue.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    val selection: TextRange = editorValue.selection
    extractedText.selectionStart = selection.start
    extractedText.selectionEnd = selection.end
    // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, and it is set only when the text contains no
    // newline.
    extractedText.flags = if (!editorValue.text.contains('\n')) 1 else 0
    return extractedText
}

/**
 * Writes NaN and the infinities by name. Other values are rounded to one decimal by scaling by 10
 * and rounding the remainder half up: 2.36 becomes 23.6, truncates to 23, rounds up to 24 because
 * 0.6 >= 0.5, and prints as 2.4.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0.0F) "-Infinity" else "Infinity"
    }
    val digits: Int = Math.max(1, 0)
    val factor: Float = Math.pow(10.0, digits.toDouble()).toFloat()
    val scaled: Float = value * factor
    val truncated: Int = scaled.toInt()
    val rounded: Float = (if (scaled - truncated >= 0.5F) truncated + 1 else truncated) / factor
    if (digits > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}

/**
 * Draws a thin bar: an outer box 3 dp high, 5 dp below its top and widthFraction of the parent
 * width, in a faded secondary color, holding an accent box that fills progress of that width. Both
 * boxes have 2 dp corners. Example: widthFraction 0.6 and progress 0.5 in a 300 dp parent give a
 * 180 dp track with a 90 dp fill.
 */
fun ComposeContent(progress: Float, widthFraction: Float, composer: Composer, changed: Int, defaults: Int) {
    var fraction = widthFraction
    composer.startRestartGroup(2124042407)
    // Bits 1-2 hold 4 when progress changed and 2 when it did not, and bits 4-5 hold 32 or 16 for
    // widthFraction. When defaults bit 2 marks widthFraction as omitted, both bits 0x30 are set,
    // so the skip check treats it as unchanged.
    var dirty = (if (composer.changed(progress)) 4 else 2) or changed
    val fractionDefault = defaults and 2
    if (fractionDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(fraction)) 32 else 16)
    }
    // The body is skipped only when bits 0, 1 and 4 read exactly 0b10010, which means both
    // arguments are unchanged and the force bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (fractionDefault != 0) {
            fraction = 0.6F
        }
        val shape = roundedCornerShapeDp(2.0F)
        val root = Modifier
        val track = backgroundColor(
            heightDp(paddingStartTopEndBottomDp(root, 0.0F, 5.0F, 0.0F, 0.0F).fillMaxWidth(fraction), 3.0F),
            colorWithAlpha(Palette.textSecondary, 0.35F),
            shape
        )
        val policy = ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
        // Node pattern used throughout: read the compound key hash and composition locals and
        // materialize the modifier. Then create a new layout node while inserting, or reuse the
        // existing one, and push policy, locals, hash and modifier into it before emitting
        // children and calling endNode.
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(track)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        updaterSet(ComposeUiNode.SetMeasurePolicy, composer, policy)
        updaterSet(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
        updaterSet(ComposeUiNode.SetCompositeKeyHash, composer, hash)
        updaterSet(ComposeUiNode.SetModifier, composer, materialized)
        ComposeCalls.box(
            backgroundColor(root.fillMaxWidth(progress).fillMaxHeight(1.0F), Palette.accent, shape),
            composer,
            0
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes changed or 1, which sets the force bit so the rerun cannot
        // skip.
        scope.updateScope { c, _ -> ComposeContent(progress, fraction, c, changed or 1, defaults) }
    }
}

/**
 * Shows a dark rounded panel, 130 dp from the top and 48 dp in from the end, with a title and one
 * row per entry of PanelMetrics.shortcuts. Each row is a fixed-width accent key label followed by
 * a white description.
 */
fun ControlsSection(changed: Int, composer: Composer) {
    val setModifier = ComposeUiNode.SetModifier
    val setHash = ComposeUiNode.SetCompositeKeyHash
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setPolicy = ComposeUiNode.SetMeasurePolicy
    composer.startRestartGroup(-140581208)
    // With no real parameters, only the changed flags feed the skip check; a restart passes
    // changed or 1, which makes them nonzero.
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val root: Modifier = Modifier
        // The outer padding comes first, so the background and the 1 dp outline are drawn inside
        // the offset area. The padding applied last insets the column within the border.
        val panel = paddingHVDp(
            outline(
                backgroundColor(
                    paddingStartTopEndBottomDp(root, 0.0F, 130.0F, 48.0F, 0.0F),
                    colorWithAlpha(Color.Black.value.toLong(), 0.78F),
                    roundedCornerShapeDp(18.0F)
                ),
                Palette.outline,
                roundedCornerShapeDp(18.0F)
            ),
            20.0F,
            16.0F
        )
        val columnPolicy = ComposeCalls.columnMeasurePolicy(
            spacedByDp(6.0F), Alignment.Start, composer, 6
        )
        val columnHash = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(panel)
        composer.startReusableNode()
        val factory = ComposeUiNode.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        updaterSet(setPolicy, composer, columnPolicy)
        updaterSet(setLocals, composer, columnLocals)
        updaterSet(setHash, composer, columnHash)
        updaterSet(setModifier, composer, columnModifier)
        val titleSize = ComposeCalls.sp(13)
        val titleWeight = FontWeight.SemiBold
        ComposeCalls.text(
            "Управление", null, Color.White.value.toLong(), titleSize, null, titleWeight, 0L, null, 0L,
            0, false, 0, 0, null, null, composer, 200070, 0, 131026
        )
        // The loop is wrapped in a replace group so that its varying number of rows is tracked as
        // one group.
        composer.startReplaceGroup(25806414)
        // Each shortcut must be a Pair of two Strings, or the casts below throw
        // ClassCastException.
        for (shortcut in PanelMetrics.shortcuts as List<Pair<*, *>>) {
            val keys = shortcut.first as String
            val description = shortcut.second as String
            val rowPolicy = ComposeCalls.rowMeasurePolicy(
                spacedByDp(8.0F), Alignment.Top, composer, 6
            )
            val rowHash = composer.compoundKeyHash.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = composer.materialize(root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(setPolicy, composer, rowPolicy)
            updaterSet(setLocals, composer, rowLocals)
            updaterSet(setHash, composer, rowHash)
            updaterSet(setModifier, composer, rowModifier)
            val keySize = ComposeCalls.sp(12)
            val keyWeight = FontWeight.SemiBold
            val keyColor = Palette.accent
            ComposeCalls.text(
                keys, widthDp(root, PanelMetrics.keyColumnWidth), keyColor, keySize, null, keyWeight, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 199680, 0, 131024
            )
            val descriptionSize = ComposeCalls.sp(12)
            ComposeCalls.text(
                description, null, Color.White.value.toLong(), descriptionSize, null, null, 0L, null, 0L,
                0, false, 0, 0, null, null, composer, 3456, 0, 131058
            )
            // Closes the row node; the endNode after endReplaceGroup closes the column.
            composer.endNode()
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ControlsSection(changed or 1, c) }
    }
}

/**
 * Draws a media seek bar: a full-width track with a buffered overlay and a played overlay stacked
 * in one box, plus a round knob at the played edge that grows by 4 dp while seeking.
 */
fun SeekBar(position: Long, buffered: Long, duration: Long, seeking: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1245975226)
    // Each argument takes two dirty bits, and the higher value means changed: 4 or 2 for position,
    // 32 or 16 for buffered, 256 or 128 for duration, and 2048 or 1024 for seeking.
    val dirty = changed or (if (composer.changed(position)) 4 else 2) or (if (composer.changed(buffered)) 32 else 16) or
        (if (composer.changed(duration)) 256 else 128) or (if (composer.changed(seeking)) 2048 else 1024)
    // Mask 0x493 compared with 0x492 skips the body only when all four unchanged bits are set and
    // the force bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Bits 7-9 equal to 256 mean duration changed, which calls for a new mapper because the
        // lambda captures duration.
        val durationChanged = (dirty and 0x380) == 256
        var mapper = composer.rememberedValue()
        if (durationChanged || mapper === Composer.Empty) {
            // Maps a time to a width fraction clamped to 0..1, or to 0 for a non-positive
            // duration. Example: duration 200000 and position 50000 give 0.25, and buffered 250000
            // clamps to 1.0.
            mapper = { value: Long -> if (duration > 0L) (value.toFloat() / duration).coerceIn(0.0F, 1.0F) else 0.0F }
            composer.updateRememberedValue(mapper)
        }
        val fractionOf = mapper as (Long) -> Float
        val knobBase: Float
        val knobTarget: Float
        if (seeking) {
            knobBase = PanelMetrics.knobSize
            // While seeking, the knob targets a size 4 dp larger, and the container height of
            // knobBase + 6 dp leaves room for it.
            knobTarget = 4.0F + knobBase
        } else {
            knobBase = PanelMetrics.knobSize
            knobTarget = knobBase
        }
        // A spring with damping ratio 0.68 and stiffness 400 moves the knob between the two sizes,
        // so it eases instead of jumping.
        val knobSize = ComposeCalls.animateDpAsState(
            knobTarget, spring<Dp>(0.68F, 400.0F), "seekKnob", composer, 0
        )
        val root = Modifier
        val container = heightDp(root.fillMaxWidth(1.0F), knobBase + 6.0F)
        val containerPolicy = ComposeCalls.boxMeasurePolicy(Alignment.CenterStart, false)
        val containerHash = composer.compoundKeyHash.hashCode()
        val containerLocals = composer.currentCompositionLocalMap
        val containerModifier = composer.materialize(container)
        composer.startReusableNode()
        val factory = ComposeUiNode.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        updaterSet(setPolicy, composer, containerPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(setLocals, composer, containerLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        updaterSet(setHash, composer, containerHash)
        val setModifier = ComposeUiNode.SetModifier
        updaterSet(setModifier, composer, containerModifier)

        val fullWidth = root.fillMaxWidth(1.0F)
        val trackHeight = PanelMetrics.trackHeight
        val trackArea = heightDp(fullWidth, trackHeight)
        val white = Color.White.value.toLong()
        // RoundedCornerShape(50) rounds the corners by 50 percent, which gives the track and both
        // overlays pill-shaped ends.
        val track = backgroundColor(trackArea, colorWithAlpha(white, 0.2F), RoundedCornerShape(50))
        val trackPolicy = ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
        val trackHash = composer.compoundKeyHash.hashCode()
        val trackLocals = composer.currentCompositionLocalMap
        val trackModifier = composer.materialize(track)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        updaterSet(setPolicy, composer, trackPolicy)
        updaterSet(setLocals, composer, trackLocals)
        updaterSet(setHash, composer, trackHash)
        updaterSet(setModifier, composer, trackModifier)
        // The buffered overlay is drawn before the played one, so the played overlay sits on top
        // where they overlap.
        ComposeCalls.box(
            backgroundColor(
                heightDp(root.fillMaxWidth((fractionOf.invoke(buffered) as Number).toFloat()), trackHeight),
                colorWithAlpha(white, 0.35F),
                RoundedCornerShape(50)
            ),
            composer,
            0
        )
        ComposeCalls.box(
            backgroundColor(
                heightDp(root.fillMaxWidth((fractionOf.invoke(position) as Number).toFloat()), trackHeight),
                if (seeking) Palette.accent else white,
                RoundedCornerShape(50)
            ),
            composer,
            0
        )
        // Closes the track box; the knob box that follows is its sibling inside the container.
        composer.endNode()

        // The knob's box spans the played fraction of the width, and CenterEnd alignment puts the
        // circle at that box's end edge, so it follows the end of the played overlay.
        val knobArea = heightDp(
            root.fillMaxWidth((fractionOf.invoke(position) as Number).toFloat()),
            (knobSize.value as Dp).value
        )
        val knobPolicy = ComposeCalls.boxMeasurePolicy(Alignment.CenterEnd, false)
        val knobHash = composer.compoundKeyHash.hashCode()
        val knobLocals = composer.currentCompositionLocalMap
        val knobModifier = composer.materialize(knobArea)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        updaterSet(setPolicy, composer, knobPolicy)
        updaterSet(setLocals, composer, knobLocals)
        updaterSet(setHash, composer, knobHash)
        updaterSet(setModifier, composer, knobModifier)
        ComposeCalls.box(
            backgroundColor(
                sizeDp(root, (knobSize.value as Dp).value),
                if (seeking) Palette.accent else white,
                CircleShape
            ),
            composer,
            0
        )
        composer.endNode()
        // The two endNode calls close the knob box and then the outer container.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SeekBar(position, buffered, duration, seeking, c, changed or 1) }
    }
}

/**
 * Builds a summary that starts with ANR. If a line starts with "main" in quotes, that line and the
 * lines after it up to the first blank one are kept; otherwise the first 15000 characters are
 * kept. A null receiver yields just ANR.
 */
fun String?.parseAnrReport(): String {
    val report = StringBuilder("ANR")
    if (this != null) {
        val lines = this.lines()
        val iterator = lines.iterator()
        var index = 0
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            if ((iterator.next() as String).startsWith("\"main\"")) {
                break
            }
            index++
        }
        val section: String
        if (index >= 0) {
            // The main thread's stack runs until the first blank line.
            val mainThread = ArrayList<Any?>()
            for (line in lines.drop(index)) {
                if ((line as String).isBlank()) {
                    break
                }
                mainThread.add(line)
            }
            section = mainThread.joinToString("\n")
        } else {
            section = this.take(15000)
        }
        report.append('\n')
        report.append(section)
    }
    // This last cap also counts the ANR prefix and the newline, so the result never exceeds 15000
    // characters.
    return report.toString().take(15000)
}

/**
 * Cancels with the cause itself when it is already a CancellationException, and otherwise with a
 * new one whose cause is the failure. A null cause cancels with null.
 */
fun kotlinx.coroutines.channels.ReceiveChannel<*>.cancelConsumer(cause: Throwable?) {
    var exception: CancellationException? = null
    if (cause != null) {
        if (cause is CancellationException) {
            exception = cause
        }
        if (exception == null) {
            exception = CancellationException("Channel was consumed, consumer had failed")
            exception.initCause(cause)
        }
    }
    cancel(exception)
}

/**
 * The receiver names the value in the message, so "count".requireNonNegative(-3) throws with count
 * (-3) must be >= 0. Zero passes.
 */
fun String.requireNonNegative(value: Long) {
    if (value < 0L) {
        throw IllegalArgumentException("$this ($value) must be >= 0")
    }
}

fun checkRounding(isExact: Boolean) {
    if (!isExact) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

fun newPowerOfTwoArray(size: Int): Any? {
    // Accepts powers of two from 2 through 2^30 and picks the narrowest element type: 256 gives a
    // ByteArray, 512 a ShortArray and 131072 an IntArray, while 100 or 1 throws
    // IllegalArgumentException. These three array types are the ones getArrayValue and
    // setArrayValue handle.
    if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
        if (size <= 256) {
            return ByteArray(size)
        }
        if (size <= 65536) {
            return ShortArray(size)
        }
        return IntArray(size)
    }
    throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
    return null
}

/**
 * Forwards to Canvas.drawGlyphs: it draws glyphCount glyphs from glyphIds, starting at
 * glyphIdOffset, at x,y pairs taken from positions starting at positionOffset, using the given
 * Font.
 */
fun Canvas.drawTextGlyphs(
    glyphIds: IntArray,
    glyphIdOffset: Int,
    positions: FloatArray,
    positionOffset: Int,
    glyphCount: Int,
    font: Font,
    paint: Paint
) {
    this.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint)
}

/**
 * This wrapper and the RectF one below forward to Canvas.drawPatch unchanged, including a null
 * paint.
 */
fun Canvas.drawNinePatch(patch: NinePatch, dst: Rect, paint: Paint?) {
    this.drawPatch(patch, dst, paint)
}

fun Canvas.drawNinePatchF(patch: NinePatch, dst: RectF, paint: Paint?) {
    this.drawPatch(patch, dst, paint)
}

/**
 * Returns the first element, or [default] if the iterable is empty.
 */
fun Iterable<*>.firstOrDefault(default: String): Any? {
    val iterator = this.iterator()
    if (iterator.hasNext()) {
        return iterator.next()
    }
    return default
}

/** The panel's outline: `Modifier.border` of 1 dp in [color] (a packed color long) around [shape]. */
private fun outline(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.border(1.dp, Color(color.toULong()), shape)
