/*
 * Compose content function for a catalog grid, called with a Composer and the packed change flags.
 * Mode 0 caches a load-more action and an item-building lambda, then emits a vertical lazy grid.
 * One LazyGridState drives the load-more hook, the grid modifiers and the grid itself. Any other
 * mode emits catalogGridHost, whose remembered composable content is a mode-0 copy of this object
 * with every field carried over.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenreCatalogContent implements Function2 {
    public final byte mode;
    /**
     * Despite its name this holds the LazyGridState shared by the load-more hook, the grid
     * modifier chain and the grid.
     */
    public final LazyGridState modifier;
    public final CatalogViewModel viewModel;
    public final FocusGroup contentPadding;
    public final ScrollHelper spacing;
    public final State loadingState;
    public final Function1 onLoadMore;
    public final BackdropState listState;
    public final MutableState visibleState;

    /**
     * The grid state comes first and the mode last; only mode 0 draws the grid directly.
     */
    public GenreCatalogContent(LazyGridState state, CatalogViewModel viewModel, FocusGroup contentPadding, ScrollHelper spacing, State loadingState, Function1 onLoadMore, BackdropState listState, MutableState visibleState, byte mode) {
        this.mode = mode;
        this.modifier = state;
        this.viewModel = viewModel;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.loadingState = loadingState;
        this.onLoadMore = onLoadMore;
        this.listState = listState;
        this.visibleState = visibleState;
    }

    // Mode 0 renders the grid itself; any other mode wraps mode 0 in a composable lambda.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 carries the caller's change flags; its lowest bit becomes shouldExecute's
                // second argument.
                int intValue = ((Number) obj2).intValue();
                // z is true unless the low two bits of the flags equal 2. When shouldExecute returns
                // false, the body is skipped.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    CatalogViewModel genreCatalogViewModel = this.viewModel;
                    // The loadMore reference is rebuilt only when the view model instance changed
                    // or the slot still holds the empty sentinel, so recompositions reuse the
                    // cached reference.
                    boolean changed = composer.changedInstance(genreCatalogViewModel);
                    // Compose matches remembered slots by call order, so this slot and the one
                    // read for the item lambda must keep the same sequence on every recomposition.
                    Object viewModel = composer.rememberedValue();
                    Object computerSentinel = Composer.Companion.getEmpty();
                    if (changed || viewModel == computerSentinel) {
                        // The function reference viewModel::loadMore (CatalogViewModel.requestLoad).
                        Object obj3 = (Function0) () -> {
                            genreCatalogViewModel.requestLoad();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(obj3);
                        viewModel = obj3;
                    }
                    Function0 action = (Function0) viewModel;
                    LazyGridState zm = this.modifier;
                    // The load-more hook receives the same grid state object as lazyVerticalGrid
                    // below, together with the cached action.
                    CatalogUi.catalogLoadMore(zm, 0, action, composer, 0);
                    GridCells panOffsetPool = CatalogUi.catalogColumns();
                    Modifier d = CatalogUi.catalogGridModifier(Modifier.Companion, zm, Orientation.Vertical);
                    FocusGroup modifier = this.contentPadding;
                    // The modifier chain runs in this order: the catalogGridModifier result, then
                    // the FocusGroup's modifier for the same state, then the ScrollHelper's
                    // modifier.
                    Modifier g = d.then(modifier.gridModifier(zm));
                    ScrollHelper spacing = this.spacing;
                    Modifier g2 = g.then(spacing.modifier());
                    Arrangement.HorizontalOrVertical modifier2 = ComposeInterop.spacedByDp(18.0f);
                    Arrangement.HorizontalOrVertical padding = ComposeInterop.spacedByDp(10.0f);
                    // Insets of 40, 6, 40 and 64 dp and the 10 dp and 18 dp spaced arrangements
                    // are fixed values, not taken from any field.
                    PaddingValues shrink = ComposeInterop.paddingValuesDp(40.0f, 6.0f, 40.0f, 64.0f);
                    State loadingState = this.loadingState;
                    // Any change to the loading state, padding, spacing, callback or list state
                    // rebuilds the cached content. visibleState is captured but not compared, so a
                    // new visibleState alone keeps the old content.
                    boolean obj4 = (((composer.changed(loadingState) | composer.changedInstance(modifier)) | composer.changedInstance(spacing)) | composer.changed(this.onLoadMore)) | composer.changedInstance(this.listState);
                    Object gesture = composer.rememberedValue();
                    if (obj4 || gesture == computerSentinel) {
                        Function1 boxScope = this.onLoadMore;
                        BackdropState pointerState = this.listState;
                        // The item lambda is built from the current field values and cached in the
                        // second remembered slot.
                        Object obj6 = CatalogUi.catalogGridItems(loadingState, modifier, spacing, boxScope, pointerState, this.visibleState);
                        composer.updateRememberedValue(obj6);
                        gesture = obj6;
                    }
                    Object onGloballyPositioned2 = gesture;
                    ComposeInterop.lazyVerticalGrid(panOffsetPool, g2, zm, shrink, padding, modifier2, null, false, (Function1) onGloballyPositioned2, composer, 1769472);
                } else {
                    // skipToGroupEnd leaves the group's earlier output in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip rule as mode 0: the body runs unless the low two flag bits equal 2,
                // subject to shouldExecute.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    LazyGridState zm2 = this.modifier;
                    // The inner instance is built with mode 0, so it draws the grid instead of
                    // wrapping again. -1463018007 is the key handed to rememberComposableLambda.
                    CatalogUi.catalogGridHost(zm2, 24.0f, 120.0f, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1463018007, true, new GenreCatalogContent(zm2, this.viewModel, this.contentPadding, this.spacing, this.loadingState, this.onLoadMore, this.listState, this.visibleState, (byte) 0), composer2, 54), composer2, 24624, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
