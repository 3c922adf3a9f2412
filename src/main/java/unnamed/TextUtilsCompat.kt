/*
 * Helpers for regex lookups, serialization field checks, throwing exceptions, set equality and
 * hashing, Android settings and text boundaries, plus composables written straight against the
 * Composer API: buttons and chips, rows of episode chips, a server-address dialog and a cache-size
 * settings row. Each composable follows the same pattern. It opens a restart group and folds the
 * incoming `changed` flags and per-argument comparisons into a dirty mask. It skips the body when
 * every argument reports unchanged and no recompose is forced. Its last step registers a lambda
 * through `updateScope` that calls itself again. Slots read with `rememberedValue` are positional,
 * so reordering, adding or making remember calls conditional shifts every slot after them.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalSerializationApi::class)

package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties
import androidx.emoji2.text.EmojiCompat
import androidx.tv.material3.ButtonDefaults
import app.tv.kimix.data.model.ProgressEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import org.schabi.newpipe.extractor.utils.Parser.RegexException
import java.text.BreakIterator
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.absoluteValue
import kotlin.math.max

object TextUtilsCompat {

    fun disableScrollHorizontal(viewConfiguration: ViewConfiguration) {
        viewConfiguration.scaledHorizontalScrollFactor
    }

    fun disableScrollVertical(viewConfiguration: ViewConfiguration) {
        viewConfiguration.scaledVerticalScrollFactor
    }

    /**
     * Sums element hash codes, counting null as 0. Addition does not depend on order, so two sets
     * with the same elements give the same value whatever their iteration order (e.g. {1, 2} gives
     * 3 either way).
     */
    fun hashAll(set: Set<*>): Int {
        var result = 0
        for (element in set) {
            result += element?.hashCode() ?: 0
        }
        return result
    }

    /**
     * NaN counts as near zero. Otherwise the bound is exclusive, so 0.49f is true and 0.5f or
     * -0.5f is false.
     */
    fun isNearZero(x: Float): Boolean = x.isNaN() || x.absoluteValue < 0.5f

    /**
     * Uses `find`, so a match anywhere in `text` is enough; it does not have to match the whole
     * string.
     */
    fun matchesFind(pattern: Pattern, text: String): Boolean = pattern.matcher(text).find()

    fun logComposeError(msg: String, e: Throwable) {
        Log.e("ComposeInternal", msg, e)
    }

    /**
     * `regex` is compiled here, `pattern` is the text searched, and `from` is the group number
     * returned.
     */
    fun matchGroup(regex: String, from: Int, pattern: String): String =
        findGroup(Pattern.compile(regex), pattern, from)

    /**
     * `regex` is the input text and `group` the capture group index; the first match found decides
     * the result.
     */
    fun findGroup(pattern: Pattern, regex: String, group: Int): String {
        val matcher = pattern.matcher(regex)

        // The error message includes the searched text only when it is at most 1024 characters
        // long, so very large inputs are not copied into the exception.
        if (!matcher.find()) {
            throw RegexException(
                "Failed to find pattern \"${pattern.pattern()}\"" +
                        if (regex.length > 1024) "" else " inside of \"$regex\""
            )
        }

        return matcher.group(group)
    }

    /**
     * Tries the patterns in array order and returns the matcher of the first one that finds a
     * match, already positioned on that match.
     */
    fun matchMultiplePatterns(patterns: Array<Pattern>, regex: String): Matcher {
        var lastException: RegexException? = null

        for (pattern in patterns) {
            val matcher = pattern.matcher(regex)

            if (matcher.find()) {
                return matcher
            }
            // Only the first failing pattern builds an exception, so when all patterns fail the
            // message names the first pattern, not the last.
            if (lastException == null) {
                lastException = RegexException(
                    "Failed to find pattern \"${pattern.pattern()}\"" +
                            if (regex.length <= 1000) "inside of \"$regex\"" else ""
                )
            }
        }
        // A non-empty array whose patterns all miss throws the stored exception; an empty array
        // never enters the loop and gets the generic message.
        throw lastException ?: RegexException("Empty patterns array passed to matchMultiplePatterns")
    }

    /**
     * NaN and any scale of 1 or more return the packed color unchanged. Below that, the current
     * alpha is multiplied, e.g. alpha 0.8 with scale 0.5 becomes 0.4 before `colorWithAlpha`
     * repacks it.
     */
    fun multiplyAlpha(x: Long, scale: Float): Long = when {
        scale.isNaN() -> x
        scale >= 1f -> x
        else -> colorWithAlpha(x, Color(x.toULong()).alpha * scale)
    }

    /**
     * Each Int in `all` and `seenSetFields` covers 32 element indices. A bit set in `all` but
     * clear in `seenSetFields` names a field that is required but was not seen. All of them are
     * collected before throwing.
     */
    fun throwUnknownFields(
        seenSetFields: IntArray,
        all: IntArray,
        descriptor: SerialDescriptor
    ): Nothing {
        val unknownFields = buildList {
            for (id in all.indices) {
                // `all[id] and seenSetFields[id].inv()` keeps bits that are required and unseen,
                // e.g. all 0b111 and seen 0b101 leaves 0b010.
                var unknown = all[id] and seenSetFields[id].inv()

                if (unknown != 0) {
                    for (bitNo in 0 until Int.SIZE_BITS) {
                        if (unknown and 1 != 0) {
                            // The element index is the word index times 32 plus the bit, so word
                            // 1, bit 3 names element 35.
                            add(descriptor.getElementName(id * Int.SIZE_BITS + bitNo))
                        }
                        // `ushr` shifts in zeros, so the loop also ends cleanly when the top bit
                        // was set.
                        unknown = unknown ushr 1
                    }
                }
            }
        }

        throw MissingFieldException(unknownFields, descriptor.serialName)
    }

    fun requireArgument(message: String): Nothing = throw IllegalArgumentException(message)

    fun cacheInconsistent(): Nothing = throw IllegalStateException(
        "LruCache.sizeOf() is reporting inconsistent results!"
    )

    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    /**
     * Single-word form for up to 32 elements: bit n of `limit` marks element n as required, and
     * bit n of `seenFieldSet` marks it as seen.
     */
    fun throwMissingFields(seenFieldSet: Int, limit: Int, descriptor: SerialDescriptor): Nothing {
        val unknownFields = buildList {
            // Example: seen 0b101 and limit 0b111 leave 0b010, so only element 1 is reported as
            // missing.
            var unknown = seenFieldSet.inv() and limit

            for (bitNo in 0 until Int.SIZE_BITS) {
                if (unknown and 1 != 0) {
                    add(descriptor.getElementName(bitNo))
                }
                unknown = unknown ushr 1
            }
        }

        throw MissingFieldException(unknownFields, descriptor.serialName)
    }

    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)

    /**
     * Draws a wide button labelled `str`. `enabledProp` selects a translucent primary-text
     * container instead of the plain surface. In `default`, bit 2 puts false in place of
     * `enabledProp` and bit 4 puts the empty Modifier in place of `modifier`.
     */
    fun lines(
        str: String,
        enabledProp: Boolean,
        modifier: Modifier,
        action: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        var modifier = modifier
        var enabledProp = enabledProp
        composer.startRestartGroup(-309722446)
        var dirty1: Int = changed
        // Each argument owns three bits of the mask, starting at bit 1. For `str`, 4 means
        // different and 2 means the same. When the caller already filled those bits, the
        // comparison is skipped.
        if (changed and 6 == 0) {
            dirty1 = changed or if (composer.changed(str)) 4 else 2
        }
        // A defaulted argument is recorded as static (0x30 here, 0x180 for the modifier), so it
        // never triggers a rerun.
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
        // Mask 0x493 keeps the low bit of each of the four slots plus the force bit. The value
        // 1170 (0x492) means all four reported the same with no force, which is the only case that
        // skips.
        if (composer.shouldExecute(dirty1 and 0x493 != 1170, dirty1 and 1)) {
            if (default and 2 != 0) {
                enabledProp = false
            }
            if (default and 4 != 0) {
                modifier = Modifier
            }
            val defaults = ButtonDefaults
            val shape = ButtonDefaults.shape()
            val scale = tvButtonScale(1.0f)
            // The translucent fill is the primary text color at 35 % alpha, which keeps the label
            // readable over it.
            val containerColor = if (enabledProp) {
                colorWithAlpha(Palette.textPrimary, 0.35f)
            } else {
                Palette.surface
            }
            val contentColor = Palette.textPrimary
            // The last argument moves the action's slot (bits 10 to 12) down to slot 0 and the
            // modifier's slot (bits 7 to 9) to slot 1, matching the parameter order of the button
            // call.
            TvCalls.button(
                action,
                modifier,
                scale,
                shape,
                TvCalls.buttonColors(containerColor, contentColor, contentColor, Palette.focusedText, composer, 0),
                composableLambda(composer, -733127518, true, LabelContent(str, 8)),
                composer,
                ((dirty1 shr 9) and 0xe) or ((dirty1 shr 3) and 0x70),
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> lines(str, enabledProp, modifier, action, c, ComposeCalls.updateChangedFlags(changed or 1), default) }
        }
    }

    /**
     * Shows a labelled row of chips, one per element of `list`. The element equal to `integer` is
     * highlighted, and pressing a chip passes its element to `callback`. An empty list shows only
     * a message saying the voice-over has no episodes.
     */
    fun listSection(
        list: List<*>,
        integer: Int?,
        callback: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(487534916)
        var dirty1: Int = changed
        // Bit 8 in the list's slot selects an identity comparison (`changedInstance`) instead of
        // an equality comparison.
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
        if (composer.shouldExecute(dirty1 and 0x93 != 146, dirty1 and 1)) {
            // The empty branch closes its own restart group and registers the rerun before
            // returning early, because the shared ending below is never reached on this path.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-1426588235)
                ComposeCalls.text(
                    "В этой озвучке серий нет", null, Palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131066
                )
                composer.endReplaceGroup()
                val scopeUpdate = composer.endRestartGroup()
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope { c, _ -> listSection(list, integer, callback, c, ComposeCalls.updateChangedFlags(changed or 1)) }
                }
                return
            }
            composer.startReplaceGroup(-1426518082)
            composer.endReplaceGroup()
            val measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // These steps emit a column layout node by hand. The node is created on first
            // insertion and reused on later passes, then its measure policy, locals, key hash and
            // modifier are set. The node stays open until `endNode`.
            val hashCode = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val base = Modifier
            val materialized = ComposeCalls.materializeModifier(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeCalls.layoutNodeConstructor())
            } else {
                composer.useNode()
            }
            ComposeCalls.setMeasurePolicy(composer, measurePolicy)
            ComposeCalls.setCompositionLocals(composer, locals)
            ComposeCalls.setCompositeKeyHash(composer, hashCode)
            ComposeCalls.setModifier(composer, materialized)
            val fontSize = ComposeCalls.sp(13)
            val weight = FontWeight.SemiBold
            ComposeCalls.text(
                "Серия", null, Palette.textSecondary, fontSize, null, weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 199686, 0, 131026
            )
            ComposeCalls.spacer(heightDp(base, 8.0f), composer, 0)
            val arrangement = spacedByDp(10.0f)
            // The cached row content is rebuilt when `integer`, `list` or `callback` differed. The
            // mask values 32, 4 and 256 are the "different" codes for their slots, so a changed
            // argument never reuses a lambda that captured the old value.
            val invalid = (dirty1 and 0x70 == 32) or
                    (dirty1 and 0xe == 4 || (dirty1 and 8 != 0 && composer.changedInstance(list))) or
                    (dirty1 and 0x380 == 256)
            var content = composer.rememberedValue()
            if (invalid || content === Composer.Empty) {
                // The row's content (its lambda class is lost): one chip per episode, the current one
                // (equal to `integer`) highlighted; a press hands the episode to the callback.
                content = { scope: LazyListScope ->
                    scope.items(list.size) { index ->
                        val item = list[index]
                        textSection(item.toString(), item == integer, Modifier, { callback(item) }, currentComposer, 0, 4)
                    }
                }
                composer.updateRememberedValue(content)
            }
            // The remembered content is cast back to the lazy-list builder type because remembered
            // slots are untyped.
            ComposeCalls.lazyRow(
                Modifier, null, null, false, arrangement, null, null, false, null, content as (LazyListScope) -> Unit,
                composer, 24576, 495
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> listSection(list, integer, callback, c, ComposeCalls.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Draws one chip labelled `str`. `enabledProp` switches it to accent fill and on-accent text,
     * otherwise surface fill and primary text. Bit 4 of `default` puts the empty Modifier in place
     * of `modifier`.
     */
    fun textSection(
        str: String,
        enabledProp: Boolean,
        modifier: Modifier,
        action: () -> Unit,
        composer: Composer,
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
        // This uses the same four-slot skip test as the wide button: 1170 means every argument was
        // the same.
        if (composer.shouldExecute(dirty1 and 0x493 != 1170, dirty1 and 1)) {
            if (default and 4 != 0) {
                modifier = Modifier
            }
            val defaults = ButtonDefaults
            val shape = ButtonDefaults.shape()
            TvCalls.button(
                action,
                modifier,
                tvButtonScale(1.0f),
                shape,
                TvCalls.buttonColors(
                    if (enabledProp) Palette.accent else Palette.surface,
                    if (enabledProp) Palette.onAccent else Palette.textPrimary,
                    Palette.textPrimary,
                    Palette.focusedText,
                    composer,
                    0,
                ),
                composableLambda(composer, -1989482579, true, LabelContent(str, 5)),
                composer,
                ((dirty1 shr 9) and 0xe) or ((dirty1 shr 3) and 0x70),
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> textSection(str, enabledProp, modifier, action, c, ComposeCalls.updateChangedFlags(changed or 1), default) }
        }
    }

    /**
     * Draws `str` as a small heading above a row of chips for `list`. The entry equal to
     * `relaunchError` is highlighted. When `job` is given, it is attached to that entry so focus
     * can be sent there. Bit 8 of `default` turns `job` into null.
     */
    fun errorBlock(
        str: String,
        list: List<*>,
        relaunchError: String,
        job: FocusRequester?,
        callback: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        var job = job
        composer.startRestartGroup(-1095729430)
        // The list and `relaunchError` slots are always compared here. Bits from `changed` are
        // OR-ed into those slots instead of replacing the comparison.
        var dirty1 = (if (composer.changed(list)) 32 else 16) or changed or
                (if (composer.changed(relaunchError)) 256 else 128)
        if (default and 8 != 0) {
            dirty1 = dirty1 or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty1 = dirty1 or if (composer.changed(job)) 2048 else 1024
        }
        dirty1 = dirty1 or if (composer.changedInstance(callback)) 16384 else 8192
        if (composer.shouldExecute(dirty1 and 0x2493 != 9362, dirty1 and 1)) {
            if (default and 8 != 0) {
                job = null
            }
            val measurePolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val base = Modifier
            val materialized = ComposeCalls.materializeModifier(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeCalls.layoutNodeConstructor())
            } else {
                composer.useNode()
            }
            ComposeCalls.setMeasurePolicy(composer, measurePolicy)
            ComposeCalls.setCompositionLocals(composer, locals)
            ComposeCalls.setCompositeKeyHash(composer, hashCode)
            ComposeCalls.setModifier(composer, materialized)
            val fontSize = ComposeCalls.sp(13)
            val weight = FontWeight.SemiBold
            ComposeCalls.text(
                str, null, Palette.textSecondary, fontSize, null, weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 199686, 0, 131026
            )
            ComposeCalls.spacer(heightDp(base, 8.0f), composer, 0)
            val arrangement = spacedByDp(10.0f)
            // The row content is rebuilt when `relaunchError`, `list`, `job` or `callback`
            // differed. Each test checks one slot for its "different" code: 256, 32, 2048 and
            // 16384.
            val invalid = (dirty1 and 0x380 == 256) or (dirty1 and 0x70 == 32) or
                    (dirty1 and 0x1c00 == 2048) or (dirty1 and 0xe000 == 16384)
            var content = composer.rememberedValue()
            if (invalid || content === Composer.Empty) {
                // The row's content (its lambda class is lost): one chip per entry, the chosen one
                // (equal to `relaunchError`) highlighted and, when `job` is given, the focus target.
                content = { scope: LazyListScope ->
                    scope.items(list.size) { index ->
                        val item = list[index]
                        val chosen = item == relaunchError
                        textSection(
                            item.toString(), chosen,
                            if (chosen && job != null) Modifier.focusRequester(job) else Modifier,
                            { callback(item) }, currentComposer, 0, 0
                        )
                    }
                }
                composer.updateRememberedValue(content)
            }
            ComposeCalls.lazyRow(
                Modifier, null, null, false, arrangement, null, null, false, null, content as (LazyListScope) -> Unit,
                composer, 24576, 495
            )
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> errorBlock(str, list, relaunchError, job, callback, c, ComposeCalls.updateChangedFlags(changed or 1), default) }
        }
    }

    /**
     * Shows a modal dialog for editing a server address. The text state starts from
     * `initialValue`, and two focus requesters, one for the field and one for a button, are
     * remembered for the dialog's lifetime. The dialog body receives the text state, both
     * requesters, the labels and every callback. `onDismiss` also serves as the dialog's own
     * dismiss request.
     */
    fun serverAddressDialog(
        initialValue: String,
        onConfirm: (String) -> Unit,
        onDismiss: () -> Unit,
        hint: String,
        confirmLabel: String,
        secondaryLabel: String,
        onSecondary: () -> Unit,
        inputMode: Int,
        composer: Composer,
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
        // The slot for `confirmLabel` is always OR-ed in as static (0x30000), so that argument is
        // never compared.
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
        // The mask covers the low bit of nine slots. 38347922 (0x2492492) is the value where every
        // one of them reported the same.
        if (composer.shouldExecute(dirty2 and 0x2492493 != 38347922, dirty2 and 1)) {
            val empty = Composer.Empty
            // `initialValue` seeds the text state only when the slot is first created. Later
            // passes with another `initialValue` keep the text already entered.
            var textSlot = composer.rememberedValue()
            if (textSlot === empty) {
                textSlot = mutableStateOf<Any?>(initialValue)
                composer.updateRememberedValue(textSlot)
            }
            val text = textSlot as MutableState<Any?>
            val fieldFocusSlot = composer.rememberedValue()
            val fieldFocus = (if (fieldFocusSlot === empty) FocusRequester().also { composer.updateRememberedValue(it) } else fieldFocusSlot) as FocusRequester
            val buttonFocusSlot = composer.rememberedValue()
            val buttonFocus = (if (buttonFocusSlot === empty) FocusRequester().also { composer.updateRememberedValue(it) } else buttonFocusSlot) as FocusRequester
            // The effect is built once from the field's requester and launched with a `Unit` key.
            // It therefore runs when the dialog enters composition and is not restarted on later
            // recompositions.
            var effect = composer.rememberedValue()
            if (effect === empty) {
                effect = FocusRequestEffect(fieldFocus, null, 4)
                composer.updateRememberedValue(effect)
            }
            ComposeCalls.launchedEffect(Unit, effect, composer, 0)
            ComposeCalls.dialog(
                onDismiss,
                DialogProperties(),
                composableLambda(
                    composer,
                    -564901531,
                    true,
                    @Composable {
                        ServerDialogContent(
                            inputMode, onConfirm, fieldFocus, hint, text, buttonFocus, secondaryLabel, onDismiss, onSecondary
                        )
                    }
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
            scopeUpdate.updateScope { c, _ ->
                serverAddressDialog(
                    initialValue, onConfirm, onDismiss, hint, label, secondaryLabel, onSecondary, inputMode, c,
                    ComposeCalls.updateChangedFlags(changed or 1)
                )
            }
        }
    }

    /**
     * Picks a season and episode by priority: the online pair first, then the second source's
     * pair, then a pair parsed from the file name. A source counts only when both of its numbers
     * are non-null.
     */
    fun toCardInfo(entry: ProgressEntry): SeasonEpisode? {
        return when {
            entry.online?.season != null && entry.online.episode != null ->
                SeasonEpisode(entry.online.season, entry.online.episode)
            entry.filmix?.season != null && entry.filmix.episode != null ->
                SeasonEpisode(entry.filmix.season, entry.filmix.episode)
            // A parsed name with no season returns null from the whole function through the
            // non-local `return`, so the lookup never falls through to a later case.
            entry.fileName != null ->
                EpisodeParser.parse(entry.fileName)?.let { SeasonEpisode(it.season ?: return null, it.episode) }
            else -> null
        }
    }

    /**
     * A settings row that shows how much disk the torrent cache uses and offers to clear it after
     * a confirmation. Four remembered states drive it: the byte count (null while counting), a
     * refresh counter, a deleting flag and the dialog's visibility.
     */
    fun cacheSizeRow(
        i: Int,
        composer: Composer,
    ) {
        composer.startRestartGroup(-562848996)
        // With no parameters, the row runs its body unless the incoming flags are zero; the low
        // bit forces a rerun.
        if (composer.shouldExecute(i != 0, i and 1)) {
            val empty = Composer.Empty
            var sizeSlot = composer.rememberedValue()
            if (sizeSlot === empty) {
                sizeSlot = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(sizeSlot)
            }
            val size: State<Any?> = sizeSlot as MutableState<Any?>
            var tickSlot = composer.rememberedValue()
            if (tickSlot === empty) {
                tickSlot = mutableIntStateOf(0)
                composer.updateRememberedValue(tickSlot)
            }
            val refreshTick = tickSlot as MutableIntState
            var deletingSlot = composer.rememberedValue()
            if (deletingSlot === empty) {
                deletingSlot = mutableStateOf<Any?>(false)
                composer.updateRememberedValue(deletingSlot)
            }
            val deleting: State<Any?> = deletingSlot as MutableState<Any?>
            var dialogSlot = composer.rememberedValue()
            if (dialogSlot === empty) {
                dialogSlot = mutableStateOf<Any?>(false)
                composer.updateRememberedValue(dialogSlot)
            }
            val dialogVisible = dialogSlot as MutableState<Any?>
            // Reading the counter here makes it the key of the load effect. Each increment cancels
            // the running load and starts a new one, which reads the size again.
            val tick = refreshTick.intValue
            var loadEffect = composer.rememberedValue()
            if (loadEffect === empty) {
                // Sums the cache files on the IO pool (its effect class is lost).
                val load: suspend (CoroutineScope) -> Unit = {
                    (size as MutableState<Any?>).value =
                        withContext(Dispatchers.IO) { TorrentEngine.listCacheFiles().sumOf { it.length() } }
                }
                loadEffect = load
                composer.updateRememberedValue(loadEffect)
            }
            ComposeCalls.launchedEffect(tick, loadEffect, composer, 0)
            val isDeleting = deleting.value as Boolean
            var clearEffect = composer.rememberedValue()
            if (clearEffect === empty) {
                // While the deleting flag is up, clears the cache on the IO pool, then lowers the flag
                // and bumps the counter so the size is read again (its effect class is lost).
                val clear: suspend (CoroutineScope) -> Unit = {
                    if (deleting.value == true) {
                        withContext(Dispatchers.IO) { TorrentEngine.clearTorrentCache() }
                        (deleting as MutableState<Any?>).value = false
                        refreshTick.intValue = refreshTick.intValue + 1
                    }
                }
                clearEffect = clear
                composer.updateRememberedValue(clearEffect)
            }
            // Keying the clear effect on the flag restarts it whenever the flag flips. It only
            // acts when the flag is true, so the false-to-true change starts a clear and the reset
            // afterwards does nothing.
            ComposeCalls.launchedEffect(isDeleting, clearEffect, composer, 0)
            val bytes = size.value as Long?
            val label = if (deleting.value as Boolean) {
                "Очищаем кэш…"
            } else if (bytes == null) {
                "Занято: считаем…"
            } else if (bytes == 0L) {
                "Кэш пуст"
            } else {
                val longValue: Long = bytes
                // Binary units are used: 1610612736 bytes gives "1.5" with the gigabyte suffix,
                // 5242880 gives "5" megabytes, and anything under 1048576 bytes shows the "less
                // than 1 MB" text.
                val human = if (longValue >= 1073741824L) {
                    String.format("%.1f ГБ", longValue / 1.073741824E09)
                } else if (longValue >= 1048576L) {
                    String.format("%.0f МБ", longValue / 1.048576E06)
                } else {
                    "меньше 1 МБ"
                }
                "Занято: " + human + " · очистить"
            }
            // The press handler captures `bytes`, so it is rebuilt whenever the count changes;
            // otherwise it would keep testing a stale value.
            val sizeChanged = composer.changed(bytes)
            var clearAction = composer.rememberedValue()
            if (sizeChanged || clearAction === empty) {
                // A press asks before clearing, and only when there is something to clear.
                clearAction = { if (bytes != null && bytes > 0L && deleting.value == false) dialogVisible.value = true }
                composer.updateRememberedValue(clearAction)
            }
            SettingsScreensKt.SettingsItem(0, 2, clearAction as () -> Unit, composer, label, false)
            // The replace groups with different keys keep the slot layout of the two branches
            // apart, so showing or hiding the dialog does not shift the slots of the other branch.
            if (dialogVisible.value as Boolean) {
                composer.startReplaceGroup(-280869244)
                var confirmSlot = composer.rememberedValue()
                if (confirmSlot === empty) {
                    // Confirming hides the dialog and raises the deleting flag. The clear effect
                    // keyed on that flag then does the work.
                    confirmSlot = { dialogVisible.value = false; (deleting as MutableState<Any?>).value = true }
                    composer.updateRememberedValue(confirmSlot)
                }
                val onConfirm = confirmSlot as () -> Unit
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    // Remembered once with the visibility state and passed as the dialog's dismiss
                    // callback.
                    dismissSlot = DismissAction(dialogVisible, 6.toByte())
                    composer.updateRememberedValue(dismissSlot)
                }
                ComposeCalls.confirmDialog(
                    "Очистить кэш раздач?",
                    "Скачанные куски фильмов удалятся с диска. Повторный запуск тех же фильмов начнётся с загрузки. Фильм, который сейчас открыт в плеере, не пострадает.",
                    "Очистить",
                    onConfirm,
                    dismissSlot as () -> Unit,
                    composer,
                    28086,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-280436794)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> cacheSizeRow(ComposeCalls.updateChangedFlags(i or 1), c) }
        }
    }

    /**
     * Draws an accent-colored button with 14 dp rounded corners that calls `onClick`.
     */
    fun sectionTitle(
        onClick: () -> Unit,
        composer: Composer,
        i: Int,
    ) {
        composer.startRestartGroup(-2116119970)
        val changed = i or if (composer.changedInstance(onClick)) 4 else 2
        // Only `onClick` is tracked. Bits 0 and 1 together equal 2 only when it is the same and no
        // rerun is forced.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val defaults = ButtonDefaults
            TvCalls.button(
                onClick,
                Modifier,
                ButtonDefaults.scale(),
                tvButtonShape(roundedCornerShapeDp(14.0f)),
                TvCalls.buttonColors(Palette.accent, Palette.onAccent, Palette.textPrimary, Palette.focusedText, composer, 0),
                // The label's preset lambda is lost with its class: the button is drawn without it.
                composableLambda(composer, -2116119970, true, { _: Any?, _: Composer, _: Int -> }),
                composer,
                changed and 0xe,
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope { c, _ -> sectionTitle(onClick, c, ComposeCalls.updateChangedFlags(i or 1)) }
        }
    }

    /**
     * `default` is called only for NaN, and its result must be a Number; any other value fails the
     * cast.
     */
    fun valueOrDefault(x: Float, default: () -> Any?) =
        if (x.isNaN()) (default() as Number).toFloat() else x

    /**
     * From Android Q onward the system setting is asked; on older versions the permission is
     * reported as granted.
     */
    fun canDrawOverlays(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Settings.canDrawOverlays(context)
        else true

    /**
     * Uses the application context so the preferences are the same whichever context is passed.
     * `commit` writes synchronously before returning, and its success result is ignored.
     */
    fun clearRelaunchPending(context: Context) {
        context.applicationContext
            .getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
            .edit().remove("relaunch_pending_at").commit()
    }

    /**
     * Identity is checked first, so two nulls are equal. A null and a non-null value are always
     * unequal, and `equals` is only called on a non-null `a`.
     */
    fun objectsEqual(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

    /**
     * Set equality by size plus `containsAll`. Equal sizes and full containment imply the same
     * elements, since sets hold no duplicates.
     */
    fun setEquals(set: Set<*>, other: Any?): Boolean {
        if (set === other) {
            return true
        }
        if (other is Set<*>) {
            try {
                // A `containsAll` that rejects null or a foreign element type throws, and that is
                // reported as not equal instead of propagating.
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
        val emojiReader: EmojiCompat? = loadedEmojiRegistry()
        // The emoji lookup starts one position before `offset` (clamped to 0, so offset 0 checks
        // index 0). A result of -1 means no emoji covers that position, and the character break
        // iterator is used instead.
        return emojiReader?.getEmojiStart(charSequence, max(0, offset - 1))?.takeIf { it != -1 }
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
    fun loadedEmojiRegistry(): EmojiCompat? {
        // `EmojiCompat.get` throws when nothing has been configured, so configuration is checked
        // first.
        if (EmojiCompat.isConfigured()) {
            val registry = EmojiCompat.get()
            if (registry.loadState == 1) {
                return registry
            }
        }
        return null
    }

    /**
     * Returns the layout direction constant (left-to-right or right-to-left) that the platform
     * derives from the locale's script.
     */
    fun ToolLayoutDirection(locale: Locale): Int {
        return TextUtils.getLayoutDirectionFromLocale(locale)
    }
}
