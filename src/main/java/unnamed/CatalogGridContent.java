package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The catalogue grid (CatalogUi.CatalogGrid) as a composable lambda; the scroll helper was set up by the screen. */
public final class CatalogGridContent implements Function2 {
    public final LazyGridState listState;
    public final CatalogViewModel viewModel;
    public final FocusGroup focusGroup;
    public final ScrollHelper scrollHelper;
    public final State state;
    public final Function1 onOpenCard;
    public final BackdropState backdrop;
    public final MutableState selectedCard;

    public CatalogGridContent(LazyGridState listState, CatalogViewModel viewModel, FocusGroup focusGroup, ScrollHelper scrollHelper, State state,
            Function1 onOpenCard, BackdropState backdrop, MutableState selectedCard, byte kind) {
        this.listState = listState;
        this.viewModel = viewModel;
        this.focusGroup = focusGroup;
        this.scrollHelper = scrollHelper;
        this.state = state;
        this.onOpenCard = onOpenCard;
        this.backdrop = backdrop;
        this.selectedCard = selectedCard;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            CatalogUi.CatalogGrid(listState, viewModel, focusGroup, state, onOpenCard, backdrop, selectedCard, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
