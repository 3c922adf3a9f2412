/*
 * Gathers static helpers and several hand-expanded Compose functions for a TV interface. The plain
 * helpers pack and clamp int pairs in a Long, insert or remove slots in object arrays, coerce
 * numbers into ranges, read Bundle values and map Kotlin classes to Java ones. The composable
 * functions drive a Composer directly: each opens a restart group and decides from its changed-bit
 * mask whether to run or skip. On exit each one registers an update scope that calls itself again
 * with bit 0 set. renderLiteModeBanner and renderUpdateBanner show a dialog only while remembered
 * or manager state holds a warning or a release, and markLiteModeSuggested clears the lite-mode
 * state so that its dialog closes.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.ButtonDefaults
import coil3.SingletonImageLoader
import coil3.compose.AsyncImagePainter
import app.tv.kimix.data.model.AppRelease
import app.tv.kimix.data.model.FilmixProgress
import app.tv.kimix.data.model.OnlineProgress
import app.tv.kimix.data.model.ProgressState
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

/**
 * Only a holder for the companion's static functions; the class has no members of its own.
 */
abstract class UiHelpers {
    companion object {

        /**
         * Forwards to invalidateSemantics, so Compose recomputes the semantics of node g on its
         * next pass.
         */
        @JvmStatic
        fun flushPending(g: SemanticsModifierNode) {
            g.invalidateSemantics()
        }

        /**
         * True only when the key is present and maps to null; a missing key gives false, so
         * absence and an explicit null stay distinct.
         */
        @JvmStatic
        fun hasNullExtra(s: String, bundle: Bundle): Boolean {
            return bundle.containsKey(s) && bundle.get(s) == null
        }

        /**
         * Bundle.getInt cannot report a missing key, so the value is read with MIN_VALUE as the
         * default. If that value comes back, it is read again with MAX_VALUE, and only when both
         * reads return their own default does the method throw. A stored MIN_VALUE therefore
         * passes, because the second read returns it, while a key holding a non-int value throws.
         */
        @JvmStatic
        fun getRequiredInt(s: String, bundle: Bundle): Int {
            val i = bundle.getInt(s, Int.MIN_VALUE)
            if (i == Int.MIN_VALUE && bundle.getInt(s, Int.MAX_VALUE) == Int.MAX_VALUE) {
                throw IllegalArgumentException("No valid saved state was found for the key '" + s + "'.")
            }
            return i
        }

        /**
         * Bits of i act as override flags: bit 4 replaces the name s with null and bit 8 replaces
         * js with null, and all other bits are ignored. For example, i = 12 builds a FileEntry
         * with both set to null.
         */
        @JvmStatic
        fun newRequest(bi: okio.Path, ds: okio.FileSystem, s: String?, js: AutoCloseable?, i: Int): FileEntry {
            val s1 = if ((i and 4) != 0) null else s
            val js1 = if ((i and 8) != 0) null else js
            return FileEntry(bi, ds, s1, js1)
        }

        /**
         * Case-insensitive suffix test on the last path segment, so a name ending in .CLASS also
         * returns false.
         */
        @JvmStatic
        fun isNotClassFile(bi: okio.Path): Boolean {
            return !bi.name.endsWith(".class", true)
        }

        /**
         * Returns a new array two slots longer, with o and o1 at i and i+1 and the rest shifted
         * right; for example, [a, b] with i = 1 gives [a, o, o1, b]. i must lie in 0..os.size, or
         * copyInto throws.
         */
        @JvmStatic
        fun insertPair(os: Array<Any?>, i: Int, o: Any?, o1: Any?): Array<Any?> {
            val os1 = arrayOfNulls<Any>(os.size + 2)
            os.copyInto(os1, 0, 0, i)
            os.copyInto(os1, i + 2, i, os.size)
            os1[i] = o
            os1[i + 1] = o1
            return os1
        }

        /**
         * Puts i in the high 32 bits and i1 in the low 32 bits, so (3, 7) gives
         * 0x0000000300000007. Negative values are rejected, so unpacking with a plain shift and
         * mask, as clampTextRange does, returns the original two ints.
         */
        @JvmStatic
        fun packIntPair(i: Int, i1: Int): Long {
            if (i < 0 || i1 < 0) {
                throw IllegalArgumentException("start and end cannot be negative. [start: " + i + ", end: " + i1 + "]")
            }
            return ((i.toLong() and 0xffffffffL) shl 32) or (i1.toLong() and 0xffffffffL)
        }

        /**
         * Builds i until i1 as the closed range i..i1-1, so (2, 5) gives 2..4. When i1 is
         * Int.MIN_VALUE, subtracting one would wrap to MAX_VALUE, so the empty range is returned
         * instead; any other i >= i1 yields an empty IntRange on its own.
         */
        @JvmStatic
        fun rangeUntil(i: Int, i1: Int): IntRange {
            if (i1 <= Integer.MIN_VALUE) {
                return IntRange.EMPTY
            }
            val until = IntRange(i, i1 - 1)
            return until
        }

        /**
         * Returns null without measuring when the context is not an Activity or has no window.
         * Otherwise it suspends in probeJank and logs either the slow and total frame counts or a
         * fallback message when the probe returned null. It yields SlowFrames only when a result
         * exists and reports isSlow.
         */
        @JvmStatic
        suspend fun checkSlowFrames(context: Context): FrameWarning? {
            val activity = context as? Activity ?: return null
            val window: Window = activity.window ?: return null
            val s = ResourceHolder(window, 9.toByte())
            val ny = s.probeJank(180000L)
            Log.i(
                "LiteMode", if (ny != null) (
                    "Замер кадров: медленных " + ny.slowCount() + " из " + ny.totalCount()
                ) else "Замер кадров: мало кадров"
            )
            return if (ny != null && ny.isSlow()) FrameWarning.SlowFrames else null
        }

        /**
         * Shifts i right by i1 and keeps the low five bits, so the result lies in 0..31; for
         * example, (96, 5) gives 3.
         */
        @JvmStatic
        fun extractBits(i: Int, i1: Int): Int {
            return (i shr i1) and 31
        }

        /**
         * Inverse of insertPair: drops the entries at i and i+1 and closes the gap. The array
         * needs at least two elements and i+2 must not exceed its size, or the allocation or
         * copyInto throws.
         */
        @JvmStatic
        fun removePair(i: Int, os: Array<Any?>): Array<Any?> {
            val os1 = arrayOfNulls<Any>(os.size - 2)
            os.copyInto(os1, 0, 0, i)
            os.copyInto(os1, i, i + 2, os.size)
            return os1
        }

        /**
         * Drops the single entry at i and shifts the rest left; i must index an existing element.
         */
        @JvmStatic
        fun removeElement(i: Int, os: Array<Any?>): Array<Any?> {
            val os1 = arrayOfNulls<Any>(os.size - 1)
            os.copyInto(os1, 0, 0, i)
            os.copyInto(os1, i, i + 1, os.size)
            return os1
        }

        /**
         * Keeps the progression's first and last values and applies the new step magnitude,
         * flipping its sign when the source runs downward. For example, 10 downTo 1 with step 3
         * becomes fromClosedRange(10, 1, -3), that is 10, 7, 4, 1. A zero or negative step throws
         * before the progression is read.
         */
        @JvmStatic
        fun withStep(ne: IntProgression, step: Int): IntProgression {
            val i1 = if (step > 0) 1 else 0
            val integer: Int = step
            if (i1 == 0) {
                throw IllegalArgumentException("Step must be positive, was: " + integer + ".")
            }
            val a = ne.first
            val b = ne.last
            // The direction comes from the existing step rather than from comparing first and
            // last, so an empty ascending range stays ascending.
            val i2 = if (ne.step <= 0) -step else step
            return IntProgression.fromClosedRange(a, b, i2)
        }

        // Turns a packed pair of ints into a packed pair of floats.
        @JvmStatic
        fun swapFloatHalves(l: Long): Long {
            // Each half is read as a signed Int, widened to Float, and its raw IEEE bits are
            // stored back in the same half; for example, halves 3 and -1 become the bit patterns
            // of 3.0f and -1.0f. The low half is masked so that sign-extension cannot spill into
            // the high half.
            return (java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(l.toInt().toFloat()).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Formats the raw Long inside PointerId(value=...) without decoding it.
         */
        @JvmStatic
        fun toPointerIdString(l: Long): String {
            return "PointerId(value=$l)"
        }

        /**
         * Season and episode are resolved separately, each taken first from the Filmix progress,
         * then from the online progress, then from numbers parsed out of the file name, so the two
         * values may come from different sources. The file name is parsed only when present, and
         * positionMs passes through unchanged.
         */
        @JvmStatic
        fun toPlaybackPosition(state: ProgressState): PlaybackPosition {
            val g: OnlineProgress? = state.online
            val e = state.fileName
            val seRes = if (e != null) EpisodeParser.parse(e) else null
            val f: FilmixProgress? = state.filmix

            val resolvedSeasonId = f?.season ?: (g?.season ?: seRes?.season)
            val resolvedEpisodeId = f?.episode ?: (g?.episode ?: seRes?.episode)

            return PlaybackPosition(resolvedSeasonId, resolvedEpisodeId, state.positionMs)
        }

        /**
         * Bits 32, 64 and 128 of i1 replace the alignment, content scale and alpha with Center,
         * Fit and 1.0. Without bit 32 the alignment is always BottomStart, because no alignment
         * parameter is taken from the caller. The image loader is the Coil singleton for the
         * current LocalContext.
         */
        @JvmStatic
        fun renderTextItem(text: Any?, label: String, modifier: Modifier, h: ContentScale?, alpha: Float, composer: Composer, i: Int, i1: Int) {
            val m = Alignment.BottomStart
            val qm1 = if ((i1 and 32) != 0) Alignment.Center else m
            val h1 = if ((i1 and 64) != 0) ContentScale.Fit else h
            val f2 = if ((i1 and 128) != 0) 1.0F else alpha

            val combinedContext = SingletonImageLoader.get(composer.consume(LocalContext) as Context)

            // The caller's changed mask i is shifted and re-masked so each parameter's flag bits
            // land where asyncImage's own parameter order expects them; these masks must change
            // whenever that argument order changes.
            val i2 = i shl 3
            val i3 = (i and 0x7e) or (i2 and 0x1c00) or (i2 and 0x380000) or (i2 and 0x1c00000)
            val i4 = i3 shr 3
            val i5 = (i3 and 0x70) or (i4 and 0x380) or (0x70000 and i4) or (i4 and 0x380000)
            val xh1 = text

            ComposeCalls.asyncImage(
                xh1,
                label,
                modifier,
                AsyncImagePainter.DefaultTransform,
                null,
                qm1,
                h1,
                f2,
                combinedContext,
                composer,
                i5
            )
        }

        /**
         * Each parameter takes its own group of bits in the changed mask, and the composer is
         * asked about a parameter only when the caller left those bits at zero. The results 4, 32
         * and 256 mark a change, while 2, 16 and 128 mark the same value. shouldExecute then
         * decides from those bits and bit 0 whether to run the body or skip it.
         */
        @JvmStatic
        fun renderActionButton(s: String, uy: () -> Unit, modifier: Modifier, f: Composer, i: Int) {
            f.startRestartGroup(-65080310)
            var i1 = if ((i and 6) == 0) (if (f.changed(s)) 4 else 2) or i else i
            if ((i and 0x30) == 0) {
                i1 = i1 or (if (f.changedInstance(uy)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                i1 = i1 or (if (f.changed(modifier)) 256 else 128)
            }

            if (f.shouldExecute((i1 and 0x93) != 146, i1 and 1)) {
                // The button has 14dp rounded corners and keeps scale 1.0 when focused, so focus
                // shows only through the colours passed below.
                val kq = ButtonDefaults.shape(RoundedCornerShape(Dp(14.0F)))
                val jq = ButtonDefaults.scale(focusedScale = 1.0F)
                val f3 = Color.Transparent.value.toLong()
                val f2 = Palette.textPrimary
                val eq = TvCalls.buttonColors(f3, f2, f2, Palette.accent, f, 0)
                TvCalls.button(
                    uy,
                    modifier.fillMaxWidth(1.0F),
                    jq,
                    kq,
                    eq,
                    composableLambda(f, -1074761702, true, { _: Any?, c: Composer, _: Int -> TvCalls.text(s, c, 0) }),
                    f,
                    (i1 shr 3) and 0xe
                )
            } else {
                f.skipToGroupEnd()
            }
            // endRestartGroup returns null when there is nothing to restart; otherwise the scope
            // re-enters this function with bit 0 set, which forces the body to run.
            val et = f.endRestartGroup()
            if (et != null) {
                et.updateScope { c, _ -> renderActionButton(s, uy, modifier, c, i or 1) }
            }
        }

        /**
         * Draws a full-width 4dp track in 12%-white with a filled box inside whose width fraction
         * is progress clamped to 0..1. A null or -0.2 progress draws an empty bar, and 1.4 draws a
         * full one.
         */
        @JvmStatic
        fun renderProgressIndicator(progress: Float?, f1: Composer, i: Int) {
            f1.startRestartGroup(-1622508107)

            val i1 = (if (f1.changed(progress)) 4 else 2) or i

            if (f1.shouldExecute((i1 and 3) != 2, i1 and 1)) {
                val b: Modifier = Modifier
                val k = b.fillMaxWidth(1.0F).padding(bottom = Dp(6.0F)).height(Dp(4.0F)).background(
                    Color.White.copy(alpha = 0.12F),
                    CircleShape
                )
                val sy = ComposeCalls.boxMeasurePolicy(Alignment.TopStart, false)
                val hashCode = f1.compoundKeyHash
                val pj = f1.currentCompositionLocalMap
                val k1 = ComposeCalls.materializeModifier(f1, k)
                // The layout node is created on first insertion and reused on later runs; the
                // measure policy, locals, key hash and modifier are then written into it, and
                // endNode must close it on this path.
                f1.startReusableNode()
                if (f1.inserting) {
                    f1.createNode(ComposeCalls.layoutNodeConstructor())
                } else {
                    f1.useNode()
                }
                ComposeCalls.setMeasurePolicy(f1, sy)
                ComposeCalls.setCompositionLocals(f1, pj)
                ComposeCalls.setCompositeKeyHash(f1, hashCode)
                ComposeCalls.setModifier(f1, k1)
                ComposeCalls.box(
                    Modifier.then(
                        b.fillMaxHeight(1.0F).fillMaxWidth(
                            if (progress != null) coerceFloat(progress, 0.0F, 1.0F) else 0.0F
                        )).background(
                        Color(Palette.textPrimary.toULong()),
                        CircleShape
                    ),
                    f1,
                    0
                )
                f1.endNode()
            } else {
                f1.skipToGroupEnd()
            }

            val et = f1.endRestartGroup()
            if (et != null) {
                et.updateScope { c, _ -> renderProgressIndicator(progress, c, i or 1) }
            }
        }

        /**
         * Shows nothing until the frame check stores a warning in the remembered state e; the
         * FrameCheckTask is handed to launchedEffect with Unit as its key.
         */
        @JvmStatic
        fun renderLiteModeBanner(i: Int, f: Composer) {
            f.startRestartGroup(-755760699)
            if (f.shouldExecute(i != 0, i and 1)) {
                val context = f.consume(LocalContext) as Context

                // Remembered slots are read in a fixed order on every run, so adding, removing or
                // reordering a rememberedValue call shifts every later slot.
                var fieldValue = f.rememberedValue()
                val a = Composer.Empty
                if (fieldValue === a) {
                    fieldValue = mutableStateOf<Any?>(null)
                    f.updateRememberedValue(fieldValue)
                }
                val e = fieldValue as MutableState<Any?>

                val h = f.changedInstance(context)
                var o1 = f.rememberedValue()
                // The task is rebuilt whenever the Context instance changes, so it always refers
                // to the current context.
                if (h || o1 === a) {
                    o1 = FrameCheckTask(context, e)
                    f.updateRememberedValue(o1)
                }
                val kz = o1
                val a1 = Unit
                ComposeCalls.launchedEffect(a1, kz, f, 0)

                val frameWarning = e.value as FrameWarning?
                if (frameWarning == null) {
                    val et = f.endRestartGroup()
                    if (et != null) {
                        et.updateScope { c, _ -> renderLiteModeBanner(i or 1, c) }
                    }
                    return
                }

                val fieldValue2 = f.rememberedValue()
                val bounds = (if (fieldValue2 === a) FocusRequester().also { f.updateRememberedValue(it) } else fieldValue2) as FocusRequester

                var fieldValue3 = f.rememberedValue()
                if (fieldValue3 === a) {
                    fieldValue3 = mutableStateOf<Any?>(java.lang.Boolean.FALSE)
                    f.updateRememberedValue(fieldValue3)
                }
                val e1 = fieldValue3 as MutableState<Any?>

                // The requester and the e1 flag are each remembered once, so the focus task and
                // the dialog content share the same instances.
                var fieldValue4 = f.rememberedValue()
                if (fieldValue4 === a) {
                    fieldValue4 = FocusRequestTask(bounds, e1)
                    f.updateRememberedValue(fieldValue4)
                }
                ComposeCalls.launchedEffect(a1, fieldValue4, f, 0)

                // DismissAction is built with e, the same state that holds the warning, and serves
                // as the dialog's dismiss callback.
                var fieldValue5 = f.rememberedValue()
                if (fieldValue5 === a) {
                    fieldValue5 = DismissAction(e, 18.toByte())
                    f.updateRememberedValue(fieldValue5)
                }

                ComposeCalls.dialog(
                    fieldValue5 as () -> Unit,
                    DialogProperties(),
                    composableLambda(f, -124584932, true, @Composable { LiteModeContent(frameWarning, bounds, e, e1) }),
                    f,
                    438,
                    0
                )
            } else {
                f.skipToGroupEnd()
            }

            val et = f.endRestartGroup() ?: return
            et.updateScope { c, _ -> renderLiteModeBanner(i or 1, c) }
        }

        /**
         * Records the suggestion as shown in every case and turns lite mode on only when z is
         * true. Clearing e then sends renderLiteModeBanner down its early-return path, which drops
         * the dialog.
         */
        @JvmStatic
        fun markLiteModeSuggested(e: MutableState<Any?>, z: Boolean) {
            AppPrefs.getPrefs().edit().putBoolean("lite_mode_suggested", true).apply()
            if (z) {
                LiteMode.setEnabled(true)
            }
            e.value = null
        }

        /**
         * Lists each string as a bullet under a title, inside a bordered column that scrolls
         * vertically. The column is focusable only when its content is taller than the viewport.
         * It shows a 2dp textSecondary border while focused and a transparent one otherwise, and
         * adds arrow hints to the title when scrolling is possible.
         */
        @JvmStatic
        fun renderChangelog(list: List<String>, xl: Modifier, f: Composer, i: Int) {
            f.startRestartGroup(-1089833653)

            val i11 = i or (if (f.changed(list)) 4 else 2) or (if (f.changed(xl)) 32 else 16)

            if (f.shouldExecute((i11 and 0x13) != 18, i11 and 1)) {
                val scroll = ComposeCalls.rememberScrollState(f)

                var o = f.rememberedValue()
                val a = Composer.Empty
                if (o === a) {
                    o = ComposeCalls.compositionCoroutineScope(f)
                    f.updateRememberedValue(o)
                }
                val scope = o as kotlinx.coroutines.CoroutineScope

                var o2 = f.rememberedValue()
                if (o2 === a) {
                    o2 = mutableStateOf<Any?>(java.lang.Boolean.FALSE)
                    f.updateRememberedValue(o2)
                }
                val e = o2 as MutableState<Any?>

                val z = scroll.maxValue > 0
                // 80dp converted to pixels at the current density and handed to ScrollKeyHandler
                // with the scroll state and coroutine scope.
                val f3 = with(f.consume(LocalDensity)) { Dp(80.0F).toPx() }
                val k = xl.padding(bottom = Dp(8.0F)).border(
                    Dp(2.0F),
                    Color((if (e.value as Boolean) Palette.textSecondary else Color.Transparent.value.toLong()).toULong()),
                    RoundedCornerShape(Dp(12.0F))
                )
                var o3 = f.rememberedValue()
                if (o3 === a) {
                    o3 = { fs: FocusState -> e.value = fs.isFocused }
                    f.updateRememberedValue(o3)
                }
                val k1 = k.onFocusChanged(o3 as (FocusState) -> Unit)
                // The key handler is rebuilt when the scroll state, pixel step or scope changes,
                // so key presses never use an old density or scroll state.
                val z1 = f.changed(scroll) or f.changed(f3) or f.changedInstance(scope)
                var o4 = f.rememberedValue()
                if (z1 || o4 === a) {
                    o4 = ScrollKeyHandler(scroll, f3, scope)
                    f.updateRememberedValue(o4)
                }
                val k3 = k1.onKeyEvent(o4 as ScrollKeyHandler).focusable(z).verticalScroll(
                        scroll
                    ).padding(
                    Dp(8.0F),
                    Dp(6.0F)
                )
                val yy1 = ComposeCalls.columnMeasurePolicy(
                    Arrangement.spacedBy(Dp(4.0F)),
                    Alignment.Start,
                    f,
                    6
                )
                val hashCode = f.compoundKeyHash
                val pj = f.currentCompositionLocalMap
                val k4 = ComposeCalls.materializeModifier(f, k3)
                f.startReusableNode()
                if (f.inserting) {
                    f.createNode(ComposeCalls.layoutNodeConstructor())
                } else {
                    f.useNode()
                }
                ComposeCalls.setMeasurePolicy(f, yy1)
                ComposeCalls.setCompositionLocals(f, pj)
                ComposeCalls.setCompositeKeyHash(f, hashCode)
                ComposeCalls.setModifier(f, k4)

                val s = if (z) "Что нового  ↑↓" else "Что нового"
                val f2 = TextStyles.title
                ComposeCalls.text(s, null, Palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, f2, f, 0, 0, 65530)
                // A replace group wraps the loop because the number of text calls follows the list
                // size, which can differ between runs.
                f.startReplaceGroup(-1672724767)
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    // Each entry gets a bullet and two spaces as a prefix; an empty list leaves
                    // only the title.
                    val s1 = "•  " + (iterator.next() as String)
                    val e1 = TextStyles.body
                    ComposeCalls.text(s1, null, Palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e1, f, 0, 0, 65530)
                }
                f.endReplaceGroup()
                f.endNode()
            } else {
                f.skipToGroupEnd()
            }
            val et = f.endRestartGroup()
            if (et != null) {
                et.updateScope { c, _ -> renderChangelog(list, xl, c, i or 1) }
            }
        }

        /**
         * Reads the update manager's current state and returns early, without a dialog, when that
         * state carries no release. Otherwise it shows a dialog whose dismissal calls
         * AppUpdateManager.reset. The dialog content receives the release, the state, a remembered
         * FocusRequester and two remembered flags.
         */
        @JvmStatic
        fun renderUpdateBanner(i: Int, f: Composer) {
            f.startRestartGroup(2026305101)
            if (f.shouldExecute(i != 0, i and 1)) {
                val ly = AppUpdateManager.getState()
                val release: AppRelease? = ly.release
                if (release == null) {
                    val et = f.endRestartGroup()
                    if (et != null) {
                        et.updateScope { c, _ -> renderUpdateBanner(i or 1, c) }
                    }
                    return
                }
                // The flag e is recreated as false whenever the state's class differs from the
                // previous run, so switching between kinds of state resets it.
                val f2 = f.changed(ly.javaClass.kotlin)
                var o = f.rememberedValue()
                val a1 = Composer.Empty
                if (f2 || o === a1) {
                    o = mutableStateOf<Any?>(java.lang.Boolean.FALSE)
                    f.updateRememberedValue(o)
                }
                val e = o as MutableState<Any?>
                val o1 = f.rememberedValue()
                val yv = (if (o1 === a1) FocusRequester().also { f.updateRememberedValue(it) } else o1) as FocusRequester
                var o2 = f.rememberedValue()
                if (o2 === a1) {
                    o2 = mutableStateOf<Any?>(java.lang.Boolean.FALSE)
                    f.updateRememberedValue(o2)
                }
                val e1 = o2 as MutableState<Any?>
                val xw1 = ly.javaClass.kotlin
                var o3 = f.rememberedValue()
                if (o3 === a1) {
                    o3 = FocusRequestTask(yv, e1)
                    f.updateRememberedValue(o3)
                }
                // This effect is keyed on the state's class, unlike the lite-mode banner, which
                // uses Unit as its key.
                ComposeCalls.launchedEffect(xw1, o3, f, 0)
                var o4 = f.rememberedValue()
                if (o4 === a1) {
                    o4 = { AppUpdateManager.reset() }
                    f.updateRememberedValue(o4)
                }
                ComposeCalls.dialog(
                    o4 as () -> Unit,
                    DialogProperties(),
                    composableLambda(f, -972981468, true, UpdateScreenContent(release, ly, e, yv, e1, 3.toByte())),
                    f,
                    432,
                    0
                )
            } else {
                f.skipToGroupEnd()
            }
            val et = f.endRestartGroup() ?: return
            et.updateScope { c, _ -> renderUpdateBanner(i or 1, c) }
        }

        /**
         * Returns d1 below the range, d2 above it and d unchanged inside it; for example, (1.5,
         * 0.0, 1.0) gives 1.0. NaN fails both comparisons and comes back as NaN. An inverted range
         * throws even when d lies between the bounds.
         */
        @JvmStatic
        fun coerceDouble(d: Double, d1: Double, d2: Double): Double {
            if (d1 > d2) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d2 +
                        " is less than minimum " + d1 + ".")
            }
            if (d < d1) {
                return d1
            }
            if (d > d2) {
                return d2
            }
            return d
        }

        /**
         * Float counterpart with the same order of checks; NaN is returned unchanged.
         */
        @JvmStatic
        fun coerceFloat(f: Float, f1: Float, f2: Float): Float {
            if (f1 > f2) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f2 +
                        " is less than minimum " + f1 + ".")
            }
            if (f < f1) {
                return f1
            }
            if (f > f2) {
                return f2
            }
            return f
        }

        /**
         * Int counterpart; for example, (15, 0, 10) gives 10 and (-3, 0, 10) gives 0.
         */
        @JvmStatic
        fun coerceInt(i: Int, i1: Int, i2: Int): Int {
            if (i1 > i2) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i2 +
                        " is less than minimum " + i1 + ".")
            }
            if (i < i1) {
                return i1
            }
            if (i > i2) {
                return i2
            }
            return i
        }

        /**
         * Long counterpart; its message is built with a StringBuilder but reads the same as the
         * others.
         */
        @JvmStatic
        fun coerceLong(l: Long, l1: Long, l2: Long): Long {
            if (l1 > l2) {
                throw IllegalArgumentException(
                    StringBuilder("Cannot coerce value to an empty range: maximum ").append(l2).append(" is less than minimum ")
                        .append(l1).append('.').toString()
                )
            }
            if (l < l1) {
                return l1
            }
            if (l > l2) {
                return l2
            }
            return l
        }

        // Clamps both ends of a packed range into [0, i].
        @JvmStatic
        fun clampTextRange(i: Int, l: Long): Long {
            // For example, i = 5 with a packed (-2, 9) gives (0, 5). When both halves already fit,
            // the original Long is returned without repacking. Each half is read as a signed Int,
            // so a negative low half also clamps to 0.
            var max = i
            val i1 = (l shr 32).toInt()
            var i2 = 0
            var i3 = if (i1 < 0) 0 else i1
            if (i3 > max) {
                i3 = max
            }
            val i4 = (0xffffffffL and l).toInt()
            if (i4 >= 0) {
                i2 = i4
            }
            if (i2 <= max) {
                max = i2
            }
            if (i3 == i1 && max == i4) {
                return l
            }
            return packIntPair(i3, max)
        }

        @JvmStatic
        fun sameValue(l: Long, l1: Long): Boolean {
            return l == l1
        }

        @JvmStatic
        fun toJavaClass(xw1: kotlin.reflect.KClass<*>): Class<*> {
            return xw1.java
        }

        /**
         * For primitive classes such as Int::class, whose Java form is the primitive int, this
         * returns the boxed wrapper, java.lang.Integer in that case. The match is on the
         * primitive's Java name, and every non-primitive class comes back unchanged.
         */
        @JvmStatic
        fun toJavaObjectType(xw1: kotlin.reflect.KClass<*>): Class<*> {
            val c = xw1.java
            if (c.isPrimitive) {
                when (c.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {
                    }
                }
            }
            return c
        }
    }
}
