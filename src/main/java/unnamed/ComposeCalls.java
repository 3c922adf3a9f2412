package unnamed;

/**
 * Real composables called in compiled form (explicit Composer and $changed ints) for the Kotlin files that pass a
 * composer by hand: Kotlin source can't call a composable that way, Java can. A composable whose JVM name is
 * mangled goes through its ComposeInterop wrapper.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }
    /** `columnMeasurePolicy(verticalArrangement, horizontalAlignment)` (foundation Column's policy). */
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed);
    }

    /** `rowMeasurePolicy(horizontalArrangement, verticalAlignment)` (foundation Row's policy). */
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }

    /** `n.sp` as its packed TextUnit long. */
    public static long sp(int n) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(n);
    }

    /**
     * material3 `Text` through ComposeInterop.text, in the 15-parameter form its Kotlin callers use (no fontFamily, no
     * textAlign: both left at their defaults); $changed/$default keep the 17-parameter layout.
     */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Integer fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        ComposeInterop.text(text, modifier, color, fontSize, fontStyle, fontWeight, null, letterSpacing, textDecoration, null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, c, changed, changed1, defaults | 0x240);
    }

    /** The scope `rememberCoroutineScope()` remembers: `createCompositionCoroutineScope(EmptyCoroutineContext, composer)`. */
    public static kotlinx.coroutines.CoroutineScope compositionCoroutineScope(androidx.compose.runtime.Composer c) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c);
    }

    /** Box's measure policy `maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)`. */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** foundation `Box(modifier)` without content. */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, c, changed);
    }

    /** coil3 `AsyncImage` through ComposeInterop.asyncImage (model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, imageLoader). */
    public static void asyncImage(Object model, String contentDescription, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transform, kotlin.jvm.functions.Function1 onState, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha, coil3.ImageLoader imageLoader, androidx.compose.runtime.Composer c, int changed) {
        ComposeInterop.asyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, imageLoader, c, changed);
    }

    /** `LaunchedEffect(key1, block)`; block is a `suspend CoroutineScope.() -> Unit`. */
    public static void launchedEffect(Object key1, Object block, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, (kotlin.jvm.functions.Function2) block, c, changed);
    }

    /** ui `Dialog(onDismissRequest, properties, content)`. */
    public static void dialog(kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.window.DialogProperties properties, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, c, changed, defaults);
    }

    /** foundation `rememberScrollState()` (initial 0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer c) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1);
    }

    /** `composer.materializeModifier(modifier)` (published-internal to Kotlin). */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(c, modifier);
    }

    /** `ComposeUiNode.Constructor`, the layout-node factory for `composer.createNode`. */
    public static kotlin.jvm.functions.Function0 layoutNodeConstructor() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    }

    /** `Updater(composer).set(policy, ComposeUiNode.SetMeasurePolicy)`. */
    public static void setMeasurePolicy(androidx.compose.runtime.Composer c, androidx.compose.ui.layout.MeasurePolicy policy) {
        ComposeInterop.updaterSet(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), c, policy);
    }

    /** `Updater(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)`. */
    public static void setCompositionLocals(androidx.compose.runtime.Composer c, androidx.compose.runtime.CompositionLocalMap locals) {
        ComposeInterop.updaterSet(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), c, locals);
    }

    /** `Updater(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)`. */
    public static void setCompositeKeyHash(androidx.compose.runtime.Composer c, int keyHash) {
        ComposeInterop.updaterSet(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), c, Integer.valueOf(keyHash));
    }

    /** `Updater(composer).set(modifier, ComposeUiNode.SetModifier)`. */
    public static void setModifier(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier modifier) {
        ComposeInterop.updaterSet(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), c, modifier);
    }
    /** animation `animateDpAsState(Dp(target), animationSpec, label)` through ComposeInterop.animateDpAsStateDp. */
    public static androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> animateDpAsState(float target, androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp> animationSpec, String label, androidx.compose.runtime.Composer c, int changed) {
        return ComposeInterop.animateDpAsStateDp(target, animationSpec, label, c, changed);
    }

    /** foundation `Spacer(modifier)`. */
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, c, changed);
    }

    /** material3 `Icon(imageVector, contentDescription, modifier, tint)` through ComposeInterop.icon, the tint as its packed long. */
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer c, int changed, int defaults) {
        ComposeInterop.icon(imageVector, contentDescription, modifier, tint, c, changed, defaults);
    }

    /** animation `AnimatedVisibility(visible, modifier, enter, exit, label, content)`. */
    public static void animatedVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, c, changed, defaults);
    }

    /** `LaunchedEffect(*keys, block)`; block is a `suspend CoroutineScope.() -> Unit`. */
    public static void launchedEffectKeys(Object[] keys, Object block, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, (kotlin.jvm.functions.Function2) block, c, changed);
    }

    /** foundation `LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)`. */
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, c, changed, defaults);
    }

    /** foundation `rememberLazyListState()` (first visible item 0, offset 0). */
    public static androidx.compose.foundation.lazy.LazyListState rememberLazyListState(androidx.compose.runtime.Composer c) {
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, c, 0, 3);
    }

    /** What `rememberCoroutineScope()` stores in an empty slot: a canceller over a new composition scope, remembered. */
    public static androidx.compose.runtime.RememberObserver rememberCoroutineScopeCanceller(androidx.compose.runtime.Composer c) {
        androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller canceller = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(compositionCoroutineScope(c));
        c.updateRememberedValue(canceller);
        return canceller;
    }

    /** The coroutine scope of a canceller that rememberCoroutineScopeCanceller made. */
    public static kotlinx.coroutines.CoroutineScope cancellerScope(Object canceller) {
        return ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }

    /** `updateChangedFlags(flags)`: the $changed a restart lambda passes back to its composable (internal to Kotlin). */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** tv-material `Button(onClick, modifier, enabled = .., scale, shape, colors, border, contentPadding, content)` (stubs/tv-material). */
    public static void tvButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.tv.material3.ButtonScale scale, androidx.tv.material3.ButtonShape shape, androidx.tv.material3.ButtonColors colors, androidx.tv.material3.ButtonBorder border, androidx.compose.foundation.layout.PaddingValues contentPadding, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        androidx.tv.material3.ButtonKt.Button(onClick, modifier, null, enabled, scale, null, shape, colors, 0.0F, border, contentPadding, null, content, c, changed, changed1, defaults);
    }

    /** tv-material `ButtonDefaults.colors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent)` (stubs/tv-material). */
    public static androidx.tv.material3.ButtonColors tvButtonColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, androidx.compose.runtime.Composer c, int changed) {
        return androidx.tv.material3.ButtonDefaults.INSTANCE.colors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor, pressedContentColor, 0L, 0L, c, changed, 192);
    }

    /** tv-material `ButtonDefaults.border(focusedBorder = ..)` with the caller's defaults mask (stubs/tv-material). */
    public static androidx.tv.material3.ButtonBorder tvButtonBorder(androidx.tv.material3.Border focusedBorder, androidx.compose.runtime.Composer c, int defaults) {
        return androidx.tv.material3.ButtonDefaults.INSTANCE.border(null, focusedBorder, null, null, null, c, 0, defaults);
    }

    /** foundation `LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content)`. */
    public static void lazyRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, c, changed, defaults);
    }

    /** The app's `Dialogs.confirm(title, text, confirmLabel, onConfirm, onDismiss)`, for Kotlin code that passes its composer by hand. */
    public static void confirmDialog(String title, String text, String confirmLabel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer c, int changed) {
        Dialogs.confirm(title, text, confirmLabel, onConfirm, onDismiss, c, changed);
    }
}
