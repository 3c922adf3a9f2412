/*
 * Gathers unrelated helpers in the companion of an abstract chaining appender: Russian-language
 * text and date formatting, byte escaping and range checks, Android lookups for parent activities,
 * codecs and pending intents, and five composables that drive a Composer by hand. All five
 * composables follow one protocol. Each opens a restart group, folds parameter change checks into
 * a dirty bitmask, and runs or skips its body through shouldExecute. It then closes the group and
 * registers one of the scope classes at the end, which replays the call with the same arguments on
 * recomposition. The companion's one mutable field is instance, changed only through setInstance
 * or direct assignment.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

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

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import java.text.Bidi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply three append operations that each return a SharedUtils, so calls can be
 * chained; the class itself holds no state.
 */
abstract class SharedUtils {

    abstract fun appendChar(c: Char): SharedUtils

    abstract fun appendString(s: String): SharedUtils

    /**
     * Only the first length chars of the array are meant to be appended.
     */
    abstract fun appendChars(chars: CharArray, length: Int): SharedUtils

    companion object {
        /**
         * Starts as null and holds whatever MediaState was last passed to setInstance; nothing in
         * this class synchronises access to it.
         */
        @JvmField
        var instance: MediaState? = null

        fun hasKeyCode(i: Int, event: KeyEvent): Boolean {
            // Wraps the platform event in a Compose KeyEvent and compares only the upper 32 bits
            // of its Long key code with i, so i must be in the form kept in those bits.
            return (androidx.compose.ui.input.key.KeyEvent(event).key.keyCode shr 32).toInt() == i
        }

        fun isNotContinuationByte(b: Byte): Boolean {
            // UTF-8 continuation bytes are 0x80..0xBF, which as signed bytes are -128..-65. For
            // example 0x80 (-128) gives false, while 'A' (65) and the lead byte 0xC3 (-61) give
            // true.
            return b > -65
        }

        fun formatPaymentStatus(l: Long?): String {
            // l is read as epoch milliseconds and formatted as day.month.year in the default time
            // zone; a null l skips formatting, so the message without a date is returned.
            val s: String? = l?.let { SimpleDateFormat("dd.MM.yyyy", Locale.forLanguageTag("ru")).format(Date(it)) }
            return if (s != null) {
                "Оплата получена, подписка до ".plus(s)
            } else {
                "Оплата получена, подписка активна"
            }
        }

        /**
         * Picks the Russian plural form from the last two digits. For example 21 gives one, 3
         * gives few, 12 and 112 give many because 11..14 is checked first, and 5 gives many; a
         * negative count gets a negative remainder and falls through to many.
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
         * On API 34 and above, the intent is sent with an options bundle that allows the
         * background activity start, and a cancelled intent is only logged. Below 34 it is sent
         * plainly, and a PendingIntent.CanceledException reaches the caller.
         */
        @JvmStatic fun sendPendingIntent(intent: PendingIntent) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 34) {
                try {
                    val options = ActivityOptions.makeBasic()
                    if (sdk >= 36) {
                        options.setPendingIntentBackgroundActivityStartMode(4 /* MODE_BACKGROUND_ACTIVITY_START_ALLOW_IF_VISIBLE, API 36 */)
                    } else {
                        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
                    }
                    intent.send(options.toBundle())
                    // Returns here so that the plain send at the end runs only on older releases.
                    return
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $intent error: $e")
                    return
                }
            }
            intent.send()
        }

        fun setInstance(state: MediaState) { instance = state }

        fun openTrailer(context: Context, s: String?, s1: String) {
            // The target is an explicit class name inside the caller's package; s may be null, and
            // then the trailer_url extra holds null.
            context.startActivity(
                Intent().setClassName(context, "app.tv.kimix.ui.trailer.TrailerActivity")
                    .putExtra("trailer_url", s)
                    .putExtra("trailer_title", s1)
            )
        }

        fun toByteExact(l: Long): Byte {
            // Accepts only 0..255 because any other value has bits left after shifting right by 8.
            // So 255 becomes byte -1, and 256 or -1 makes Guava throw IllegalArgumentException.
            com.google.common.base.Preconditions.checkArgument((l shr 8) == 0L, "out of range: %s", l)
            return l.toInt().toByte()
        }

        fun escapeBytes(bs: ByteArray): String {
            // The capacity is only a starting size: escapes add two to four chars per byte, and an
            // empty array gives an empty string.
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
                        // Three octal digits from the low 8 bits; the and 3 on the top digit
                        // removes the sign extension of negative bytes. For example byte -1 gives
                        // \377, and byte 0 gives \000.
                        builder.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((b.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Builds a Typeface from a base family with weight i and italic flag z, using the
         * weight-and-italic overload.
         */
        fun createTypeface(typeface: Typeface?, i: Int, z: Boolean): Typeface { return Typeface.create(typeface, i, z) }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentIntent(context: Context, name: ComponentName): Intent? {
            // A component with no declared parent gives null; an unknown component makes
            // getActivityInfo throw, and that exception is passed up.
            val parentActivityName = getParentActivityName(context, name) ?: return null
            val parentComponent = ComponentName(name.packageName, parentActivityName)
            // A parent that has no parent of its own is treated as the root and gets a
            // main-activity launch intent; otherwise a plain intent for the component is built.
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
            // The manifest attribute takes precedence; the support-library meta-data key is read
            // only when the attribute is absent.
            val parentActivityName = activityInfo.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData: BaseBundle = activityInfo.metaData ?: return null
            val string: String = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A name starting with a dot is relative and is prefixed with the calling context's
            // package name, not with the component's package. For example .ui.Main becomes the
            // package name followed by .ui.Main.
            return if (string[0] == '.') {
                "${context.packageName}$string"
            } else {
                string
            }
        }

        fun emptySubtitleBytes(s: String): ByteArray {
            // Gives a minimal, cue-free document for each known subtitle MIME type; any other
            // type, including unknown ones, gets a bare WebVTT header.
            val s1: String = when (s) {
                "application/ttml+xml" -> "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<tt xmlns=\"http://www.w3.org/ns/ttml\"><body/></tt>\n"
                "application/x-subrip" -> "\n"
                "text/x-ssa" -> "[Script Info]\nScriptType: v4.00+\n\n[Events]\nFormat: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text\n"
                else -> "WEBVTT\n\n"
            }
            return s1.toByteArray(Charsets.UTF_8)
        }

        fun supportsVp9(): Boolean {
            // Returns on the first decoder that lists the VP9 MIME type, compared without regard
            // to case; encoders are skipped, and false means no decoder matched.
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

        @JvmStatic fun ShowLabel(text: String, icon: ImageVector?, modifier: Modifier?, f: Composer, i: Int, i1: Int) {
            f.startRestartGroup(-1352168652)
            // The text's change state lives in bits 1..3. When the caller left them unset (i and 6
            // is 0), the Composer is asked, storing 4 for changed and 2 for unchanged.
            var dirty = if ((i and 6) == 0) (if (f.changed(text)) 4 else 2) or i else i
            // Bit 2 of i1 means icon takes its default of null, and bit 4 means modifier takes its
            // default of Modifier. A defaulted parameter is marked with its static code (0x30 or
            // 0x180) and is not compared.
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
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7, so the body is skipped
            // only when text, icon and modifier all report unchanged and bit 0 is clear. For
            // example a changed text sets 4 instead of 2, bit 1 drops, and the body runs.
            if (f.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (defaultIcon != 0) currentIcon = null
                val base = Modifier
                if (defaultModifier != 0) currentModifier = base
                // A non-null modifier is required here unless bit 4 of i1 is set; the pill
                // background is drawn before the 20 by 10 dp padding is applied.
                val padded = paddingHVDp(
                    backgroundColor(currentModifier!!, colorWithAlpha(Palette.panel, 0.92f), CircleShape),
                    20.0f, 10.0f
                )
                val rowPolicy = ComposeCalls.rowMeasurePolicy(
                    spacedByDp(10.0f), Alignment.CenterVertically, f, 54
                )
                val hashCode = f.compoundKeyHash
                val localMap = f.currentCompositionLocalMap
                val materialized = ComposeCalls.materializeModifier(f, padded)
                // The layout node is opened, created when inserting or reused otherwise, and
                // configured in this order. endNode below must close it after the children are
                // emitted.
                f.startReusableNode()
                if (f.inserting) f.createNode(ComposeCalls.layoutNodeConstructor()) else f.useNode()
                ComposeCalls.setMeasurePolicy(f, rowPolicy)
                ComposeCalls.setCompositionLocals(f, localMap)
                ComposeCalls.setCompositeKeyHash(f, hashCode)
                ComposeCalls.setModifier(f, materialized)
                // The two branches use different group keys, so switching between having an icon
                // and having none replaces the slots instead of reusing them.
                if (currentIcon == null) {
                    f.startReplaceGroup(980667758)
                    f.endReplaceGroup()
                } else {
                    f.startReplaceGroup(980667759)
                    ComposeCalls.icon(currentIcon, null, sizeDp(base, 18.0f), Palette.accent, f, 432, 0)
                    f.endReplaceGroup()
                }
                // dirty and 0xe passes the text's own change bits on, so the inner text can skip
                // when only the icon or modifier changed.
                ComposeCalls.text(text, null, Palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.body, f, dirty and 0xe, 0, 65530)
                f.endNode()
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            // Stores the resolved icon and modifier with the original i1, so a restart applies the
            // same defaults.
            if (scope != null) scope.updateScope(ShowLabelScope(text, currentIcon, currentModifier, i, i1, 0.toByte()))
        }

        fun ShowTitle(text: String, f: Composer, i: Int) {
            f.startRestartGroup(1404031315)
            // Ignores whether the caller already set the text bits and always asks the Composer,
            // so the skip test below, dirty and 3 equal to 2, holds only for unchanged text with
            // bit 0 clear.
            val dirty = i or (if (f.changed(text)) 4 else 2)
            if (f.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The padding is 8 dp start, 12 dp top, 0 dp end and 2 dp bottom; the flags
                // forward the text bits and add 0x30 for the modifier argument.
                ComposeCalls.text(
                    text, paddingStartTopEndBottomDp(Modifier, 8.0f, 12.0f, 0.0f, 2.0f),
                    Palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.body, f,
                    (dirty and 0xe) or 0x30, 0, 65528
                )
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateScope(TitleScope(2.toByte(), i, text))
        }

        fun ShowProgressBar(state: PanelItem, modifier: Modifier, onKeyAction: () -> Unit, onClick: () -> Unit, f: Composer, i: Int) {
            f.startRestartGroup(-61068827)
            // The four parameters occupy the bit groups at 2/4, 16/32, 128/256 and 1024/2048. The
            // mask 0x493 with 1170 skips the body only when all four report unchanged.
            val dirty = i or (if (f.changedInstance(state)) 4 else 2) or (if (f.changed(modifier)) 32 else 16) or
                (if (f.changedInstance(onKeyAction)) 256 else 128) or (if (f.changedInstance(onClick)) 2048 else 1024)
            if (f.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val shape = roundedCornerShapeDp(12.0f)
                val enabled = state.enabled
                // A disabled item is muted whatever its selection; otherwise a selected item uses
                // the accent colour.
                val color = if (!enabled) Palette.textMuted else if (state.selected) Palette.accent else Palette.textPrimary
                val sized = heightDp(modifier.fillMaxWidth(1.0f), PlayerStyle.rowHeight)
                // The Composer is asked again when the caller's bits do not already say changed,
                // so a changed state always rebuilds the remembered focus lambda.
                val stateChanged = (dirty and 0xe) == 4 || f.changedInstance(state)
                // The remembered slots are positional: the focus lambda and then the key lambda
                // must be read in this order on every run, or they would swap slots.
                var focusLambda = f.rememberedValue()
                val sentinel = Composer.Empty
                if (stateChanged || focusLambda === sentinel) {
                    focusLambda = FocusEnabled(state.enabled)
                    f.updateRememberedValue(focusLambda)
                }
                val focused = sized.focusProperties(focusLambda as (FocusProperties) -> Unit)
                // The key handler is rebuilt only when onKeyAction's bits say changed (256) or the
                // slot is still empty, so a new lambda from the caller replaces the old one.
                val actionChanged = (dirty and 0x380) == 256
                var keyLambda = f.rememberedValue()
                if (actionChanged || keyLambda === sentinel) {
                    keyLambda = RowKeyAction(onKeyAction)
                    f.updateRememberedValue(keyLambda)
                }
                val withKeys = focused.onKeyEvent(keyLambda as (androidx.compose.ui.input.key.KeyEvent) -> Boolean)
                val shapes = androidx.tv.material3.ButtonDefaults.shape(shape)
                val scales = androidx.tv.material3.ButtonDefaults.scale(focusedScale = 1.0f)
                val transparent = Color.Transparent.value.toLong()
                // (dirty shr 9) and 0xe moves onClick's bits into the first-parameter position:
                // 2048 shifted right by 9 gives 4, and 1024 gives 2.
                ComposeCalls.tvButton(
                    onClick, withKeys, enabled, scales, shapes,
                    ComposeCalls.tvButtonColors(transparent, color, Palette.buttonFocused, color, transparent, Palette.textMuted, f, 48),
                    ComposeCalls.tvButtonBorder(androidx.tv.material3.Border(borderStrokeDp(2.0f, Palette.accent), 0.dp, shape), f, 29),
                    PaddingValues(horizontal = 14.0f.dp),
                    composableLambda(f, -1544824875, true, panelItemLabel(state)),
                    f, (dirty shr 9) and 0xe, 390, 2340
                )
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateScope(ProgressBarScope(state, modifier, onKeyAction, onClick, i))
        }

        fun ShowSlider(onClick: () -> Unit, modifier: Modifier?, z: Boolean, content: (RowScope, Composer, Int) -> Unit, f: Composer, i: Int, i1: Int) {
            var checked = z
            f.startRestartGroup(1768513476)
            // The bit layout matches ShowLabel: onClick uses 2/4, modifier 16/32, checked 128/256
            // and content 1024/2048. Bit 2 of i1 defaults the modifier, and bit 4 of i1 defaults
            // checked.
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
                dirty = dirty or (if (f.changed(checked)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (f.changedInstance(content)) 2048 else 1024)
            }
            if (f.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (defaultModifier != 0) currentModifier = Modifier
                // When its default applies, checked becomes true, and the focus lambda below is
                // built from that value.
                if (defaultChecked != 0) checked = true
                val shape = CircleShape
                val sized = heightDp(currentModifier!!, PlayerStyle.iconButtonSize)
                // Only a changed checked value (256) or an empty slot replaces the remembered
                // focus lambda.
                val checkedChanged = (dirty and 0x380) == 256
                var toggleLambda = f.rememberedValue()
                if (checkedChanged || toggleLambda === Composer.Empty) {
                    toggleLambda = FocusEnabled(checked)
                    f.updateRememberedValue(toggleLambda)
                }
                val focused = sized.focusProperties(toggleLambda as (FocusProperties) -> Unit)
                val shapes = androidx.tv.material3.ButtonDefaults.shape(shape)
                val scales = androidx.tv.material3.ButtonDefaults.scale(focusedScale = 1.0f)
                val background = Palette.buttonContainer
                val textColor = Palette.textPrimary
                // Draws a circular button of fixed height with the caller's row content; dirty and
                // 0xe forwards only onClick's change bits.
                ComposeCalls.tvButton(
                    onClick, focused, false, scales, shapes,
                    ComposeCalls.tvButtonColors(background, textColor, Palette.buttonFocused, textColor, 0L, 0L, f, 240),
                    ComposeCalls.tvButtonBorder(androidx.tv.material3.Border(borderStrokeDp(2.0f, Palette.accent), 0.dp, shape), f, 29),
                    PaddingValues(horizontal = 18.0f.dp),
                    composableLambda(f, 96902100, true, content),
                    f, dirty and 0xe, 390, 2348
                )
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            // Keeps the resolved modifier and checked with the original defaults mask for the next
            // restart.
            if (scope != null) scope.updateScope(SliderScope(onClick, currentModifier, checked, content, i, i1))
        }

        /**
         * z goes in bit 0, z1 in bit 1 and z2 in bit 2; for example true, false, true gives 5.
         */
        fun packFlags(z: Boolean, z1: Boolean, z2: Boolean): Int = (if (z) 1 else 0) or ((if (z1) 1 else 0) shl 1) or ((if (z2) 1 else 0) shl 2)

        fun ShowSeekPreview(target: Long, current: Long, duration: Long, bitmap: Bitmap?, f: Composer, i: Int) {
            f.startRestartGroup(-1250133197)
            // Each of the four parameters gets its own 2/4, 16/32, 128/256 or 1024/2048 pair. The
            // bitmap is compared by instance.
            val dirty = i or (if (f.changed(target)) 4 else 2) or (if (f.changed(current)) 32 else 16) or
                (if (f.changed(duration)) 256 else 128) or (if (f.changedInstance(bitmap)) 2048 else 1024)
            if (f.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The sign of the difference picks the arrow and the minus or plus sign; a delta
                // of zero counts as forward.
                val delta = target - current
                val background = colorWithAlpha(Color.Black.value.toLong(), 0.62f)
                val shape = roundedCornerShapeDp(26.0f)
                val base = Modifier
                val boxModifier = paddingHVDp(
                    backgroundColor(base, background, shape).clip(roundedCornerShapeDp(26.0f)),
                    40.0f, 26.0f
                )
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, f, 48)
                val hashCode = f.compoundKeyHash
                val localMap = f.currentCompositionLocalMap
                val materialized = ComposeCalls.materializeModifier(f, boxModifier)
                f.startReusableNode()
                if (f.inserting) f.createNode(ComposeCalls.layoutNodeConstructor()) else f.useNode()
                ComposeCalls.setMeasurePolicy(f, columnPolicy)
                ComposeCalls.setCompositionLocals(f, localMap)
                ComposeCalls.setCompositeKeyHash(f, hashCode)
                ComposeCalls.setModifier(f, materialized)
                val hasBitmap = bitmap != null
                val fade = PlayerStyle.fadeSpec as androidx.compose.animation.core.TweenSpec<Float>
                // The frame image fades in and out through the shared fade spec as the bitmap
                // becomes present or null.
                ComposeCalls.animatedVisibility(
                    hasBitmap, null, fadeIn(fade), fadeOut(fade), null,
                    composableLambda(f, -2047969407, true, seekFrameImage(bitmap)), f, 1572870, 18
                )
                val arrow = if (delta < 0L) "⏪" else "⏩"
                val white = Color.White.value.toLong()
                ComposeCalls.text(arrow, null, colorWithAlpha(white, 0.7f), ComposeCalls.sp(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, f, 3456, 0, 131058)
                ComposeCalls.spacer(heightDp(base, 10.0f), f, 0)
                // Uses the Unicode minus sign rather than a hyphen for backward seeks.
                val sign = if (delta < 0L) "\u2212" else "+"
                val seconds = Math.abs(delta) / 1000L
                // Shifts under a minute show whole seconds, and longer ones show minutes and
                // zero-padded seconds. For example a delta of -75000 ms gives 75 s, shown as −1:15
                // in minutes; -4500 ms truncates to 4 s.
                val shift = if (seconds < 60L) {
                    StringBuilder(sign).append(seconds).append(" сек").toString()
                } else {
                    // String.format uses the default locale for its digits.
                    String.format(sign.plus("%d:%02d мин"), seconds / 60L, seconds % 60L)
                }
                ComposeCalls.text(shift, null, white, ComposeCalls.sp(40), null, FontWeight.Bold, ComposeCalls.sp(-1), null, 0L, 0, false, 0, 0, null, null, f, 12782976, 0, 130898)
                ComposeCalls.spacer(heightDp(base, 6.0f), f, 0)
                val position = FormatUtils.formatDuration(target) + " из " + FormatUtils.formatDuration(duration)
                ComposeCalls.text(position, null, Palette.textSecondary, ComposeCalls.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, f, 3072, 0, 131058)
                f.endNode()
            } else f.skipToGroupEnd()
            val scope = f.endRestartGroup()
            if (scope != null) scope.updateScope(SeekPreviewScope(target, current, duration, bitmap, i))
        }

        fun packFloats(f: Float, f1: Float): Long {
            // f's bits fill the upper 32 bits and f1's the lower 32. The mask stops a negative f1,
            // such as -1f with bits 0xBF800000, from sign-extending over f's half.
            return (
                java.lang.Float.floatToRawIntBits(f).toLong() shl 32
            ) or (java.lang.Float.floatToRawIntBits(f1).toLong() and 4294967295L)
        }
    }
}

/** [SharedUtils.formatPaymentStatus] for the callers that call it top-level. */
fun formatPaymentStatus(l: Long?): String = SharedUtils.formatPaymentStatus(l)

/** Restart of [SharedUtils.Companion.ShowLabel] with the same arguments and defaults mask (kind 0 of its merged class). */
class ShowLabelScope(
    private val text: String, private val icon: ImageVector?, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    // force is not used; the saved flags get bit 0 set and go through
    // ComposeCalls.updateChangedFlags before the call, and bit 0 is what shouldExecute receives as
    // its second argument.
    override fun invoke(composer: Composer, force: Int) =
        SharedUtils.ShowLabel(text, icon, modifier, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
}

/** Restart of [SharedUtils.Companion.ShowTitle] (kind 2 of its merged class). */
class TitleScope(private val kind: Byte, private val changed: Int, private val text: String) : (Composer, Int) -> Unit {
    /**
     * Replays with the same text; the kind byte is stored but has no effect on the call.
     */
    override fun invoke(composer: Composer, force: Int) = SharedUtils.ShowTitle(text, composer, ComposeCalls.updateChangedFlags(changed or 1))
}

/** Restart of [SharedUtils.Companion.ShowProgressBar]. */
class ProgressBarScope(
    private val state: PanelItem, private val modifier: Modifier, private val onKeyAction: () -> Unit,
    private val onClick: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The four arguments are replayed unchanged, and only the flags are adjusted as in
     * ShowLabelScope.
     */
    override fun invoke(composer: Composer, force: Int) =
        SharedUtils.ShowProgressBar(state, modifier, onKeyAction, onClick, composer, ComposeCalls.updateChangedFlags(changed or 1))
}

/** Restart of [SharedUtils.Companion.ShowSlider] with the same defaults mask. */
class SliderScope(
    private val onClick: () -> Unit, private val modifier: Modifier?, private val checked: Boolean,
    private val content: (RowScope, Composer, Int) -> Unit, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Passes on the resolved checked value and modifier together with the original defaults mask.
     */
    override fun invoke(composer: Composer, force: Int) =
        SharedUtils.ShowSlider(onClick, modifier, checked, content, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
}

/** Restart of [SharedUtils.Companion.ShowSeekPreview]. */
class SeekPreviewScope(
    private val target: Long, private val current: Long, private val duration: Long, private val bitmap: Bitmap?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays the seek preview with the same positions and bitmap, so a new frame needs a fresh
     * call from the parent.
     */
    override fun invoke(composer: Composer, force: Int) =
        SharedUtils.ShowSeekPreview(target, current, duration, bitmap, composer, ComposeCalls.updateChangedFlags(changed or 1))
}
