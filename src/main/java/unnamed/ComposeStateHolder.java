package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ComposeStateHolder holds an index state and builds the composable effect and the
 * modifiers that depend on it.
 */
public final class ComposeStateHolder {
    /**
     * The remembered coroutine below is keyed on scope only through this holder; scope is never
     * read inside Content.
     */
    public final FocusRequester scope;
    public final MutableState indexState;
    public final MutableState valueState;

    public ComposeStateHolder(FocusRequester scope, MutableState index, MutableState value) {
        this.scope = scope;
        this.indexState = index;
        this.valueState = value;
    }

    /**
     * Compose helper that launches an effect keyed on {@code trigger}.
     */
    public final void Content(boolean trigger, Composer composer, int changed) {
        composer.startRestartGroup(-1533025540);
        // 4/2 and 32/16 record whether trigger and this holder changed
        int dirty = (composer.changed(trigger) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 0x12, dirty & 1)) {
            Boolean key = trigger;
            // The coroutine is rebuilt only when trigger or this holder changed, or when nothing
            // was remembered yet. Otherwise the instance from the previous composition is reused.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) new RetryPollCoroutine(trigger, this)::invoke;
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(key, (Function2) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps this holder, trigger and changed, so a later recomposition gets
            // the same arguments.
            scope.updateScope(new ScopeUpdater(this, trigger, changed));
        }
    }

    /** Returns the current index (null if none). */
    public final Integer getSelectedIndex() {
        return (Integer) this.indexState.getValue();
    }

    /** Returns a Modifier built around the given value. */
    public final Modifier flowFor(final LazyListState value) {
        PendingMatchHandler flow = new PendingMatchHandler(value, this, (byte) 0);
        return FocusPropertiesKt.focusProperties(Modifier.Companion, flow);
    }

    /** Returns a Modifier for the item at {@code index}, extended with the scope when the index matches. */
    public final Modifier observeIndex(final int index) {
        Integer local = getSelectedIndex();
        Modifier modifier = Modifier.Companion;
        // Only the item whose index equals the selected index gets scope appended. A null
        // selection leaves every item with the plain modifier, and IndexMapper is applied in both
        // cases.
        return FocusChangedModifierKt.onFocusChanged((local != null && index == local.intValue()) ? FocusRequesterModifierKt.focusRequester(modifier, this.scope) : modifier, new IndexMapper(this, index, (byte) 1));
    }
}
