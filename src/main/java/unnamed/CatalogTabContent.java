/*
 * Composes one tab of a main screen: a Box filling the space inside the given padding, with a
 * remembered focus-change callback, a remembered key-preview handler and a focus group, then the
 * screen chosen from the tab's ordinal. While the isLoading state holds true, a focusable empty
 * Box with its own remembered focus callback is composed first inside that Box. The remembered
 * callbacks live in the composer's slot table, so they must be read back in the same order on
 * every recomposition. Each branch sits in its own replace group, and the node opened by
 * startReusableNode is closed by the single endNode after the switch.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body taking the Composer and the change bit mask; every field is captured once at
 * construction and only read during composition.
 */
public final class CatalogTabContent implements Function2 {
    public final PaddingValues $padding;
    public final MutableState $onRefresh;
    public final MutableState $onSelect;
    public final MutableState $onFilter;
    public final PaddingValues $contentPadding;
    public final MainTab $tab;
    public final Function1 $modifier;
    public final Function2 $content;
    public final Function3 $listener;
    public final Function1 $headerModifier;
    public final Function0 $action;
    public final State $isLoading;

    public CatalogTabContent(PaddingValues padding, MutableState onRefresh, MutableState onSelect, MutableState onFilter, PaddingValues contentPadding, MainTab tab, Function1 modifier, Function2 content, Function3 listener, Function1 headerModifier, Function0 action, State isLoading) {
        this.$padding = padding;
        this.$onRefresh = onRefresh;
        this.$onSelect = onSelect;
        this.$onFilter = onFilter;
        this.$contentPadding = contentPadding;
        this.$tab = tab;
        this.$modifier = modifier;
        this.$content = content;
        this.$listener = listener;
        this.$headerModifier = headerModifier;
        this.$action = action;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bit 0 forces execution; when the low two bits equal 2 nothing changed, and the composer
        // may skip the whole body through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), this.$padding);
            // A slot still holding Composer's empty marker means first composition. The callback
            // is built and stored then and reused as-is on later recompositions, so it keeps the
            // state objects it captured the first time.
            Object nextSlot = composer.rememberedValue();
            Object composeHelpers = Composer.Companion.getEmpty();
            if (nextSlot == composeHelpers) {
                nextSlot = new SwitchCallback(this.$onRefresh, this.$onSelect, (byte) 15);
                composer.updateRememberedValue(nextSlot);
            }
            Modifier modifierPlus = FocusChangedModifierKt.onFocusChanged(paddedModifier, (Function1) nextSlot);
            Object nextSlot2 = composer.rememberedValue();
            MutableState filterState = this.$onFilter;
            if (nextSlot2 == composeHelpers) {
                nextSlot2 = new StateCallback(filterState, (byte) 8);
                composer.updateRememberedValue(nextSlot2);
            }
            // onPreviewKeyEvent sees key events before any child does, and focusGroup makes the
            // descendants one group for focus traversal.
            Modifier focusModifier = FocusableKt.focusGroup(KeyInputModifierKt.onPreviewKeyEvent(modifierPlus, (Function1) nextSlot2));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iGetCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, focusModifier);
            // Emits the Box's layout node: it is created when inserting and reused otherwise, then
            // given its measure policy, composition locals, compound key hash and modifier before
            // any child is composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer numValueOf = Integer.valueOf(iGetCompositeKeyHash);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Reading the State here subscribes this body to it, so a change of the loading flag
            // recomposes it.
            if (((Boolean) this.$isLoading.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1530125274);
                Modifier loadingModifier = PaddingKt.padding(ComposeInterop.sizeDp(Modifier.Companion, 1.0f), this.$contentPadding);
                Object nextSlot4 = composer.rememberedValue();
                if (nextSlot4 == composeHelpers) {
                    nextSlot4 = new StateCallback(filterState, (byte) 9);
                    composer.updateRememberedValue(nextSlot4);
                }
                // focusable(true, null) lets the placeholder take focus with no interaction
                // source; its focus callback is a separate remembered instance built from the same
                // filter state.
                BoxKt.Box(FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(loadingModifier, (Function1) nextSlot4), true, null), composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with a different key keeps this slot layout distinct from the
                // loading branch, so toggling replaces the placeholder rather than misaligning
                // later slots.
                composer.startReplaceGroup(-1529820637);
                composer.endReplaceGroup();
            }
            // Dispatches on the enum ordinal; for example, ordinal 2 composes CatalogScreen with
            // "serials". An ordinal past 9 closes its group and throws
            // NoWhenBranchMatchedException.
            int ordinal = this.$tab.ordinal();
            Function1 callback = this.$modifier;
            Function2 content = this.$content;
            Function3 composeFunction = this.$listener;
            switch (ordinal) {
                case 0:
                    composer.startReplaceGroup(-187893900);
                    PlayerScreens.render(callback, content, composeFunction, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-187885033);
                    // The changed value 6 marks the string literal as static for the callee.
                    CatalogScreenKt.CatalogScreen("films", callback, composeFunction, composer, 6);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-187880839);
                    CatalogScreenKt.CatalogScreen("serials", callback, composeFunction, composer, 6);
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-187876649);
                    CatalogScreenKt.CatalogScreen("anime", callback, composeFunction, composer, 6);
                    composer.endReplaceGroup();
                    break;
                case 4:
                    composer.startReplaceGroup(-187872575);
                    CatalogComposables.catalogScreen(callback, composeFunction, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 5:
                    composer.startReplaceGroup(-187868999);
                    MainScreens.SearchScreen(callback, composeFunction, this.$headerModifier, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 6:
                    composer.startReplaceGroup(-187861674);
                    ProfileUtils.HistoryScreen(callback, content, composeFunction, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 7:
                    composer.startReplaceGroup(-187854490);
                    MainScreens.WatchlistScreen(callback, composeFunction, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 8:
                    composer.startReplaceGroup(-187850868);
                    ComposeScreens.RecommendationsScreen(callback, composeFunction, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 9:
                    composer.startReplaceGroup(-187847071);
                    // Only this branch uses $action, and it passes none of the three shared
                    // callbacks.
                    SettingsScreensKt.SettingsScreen(this.$action, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-187894235);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the Box node, so whichever screen was composed above becomes its child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
