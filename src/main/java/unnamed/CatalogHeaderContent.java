/*
 * Wraps CatalogHeader in Compose's composable-lambda calling form, so it can be handed to a slot
 * as a Function2 of composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of the catalogue header bar (CatalogUi.CatalogHeader: the filter chips and the reset), as a composable lambda. */
public final class CatalogHeaderContent implements Function2 {
    public final CatalogViewModel viewModel;
    public final State state;
    public final MutableState openDialog;

    public CatalogHeaderContent(CatalogViewModel viewModel, State state, MutableState openDialog) {
        this.viewModel = viewModel;
        this.state = state;
        this.openDialog = openDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // When the low two bits of flags are 2 and the composer allows it, nothing changed, so the
        // header is skipped.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // A changed value of 0 makes CatalogHeader compare its arguments itself.
            CatalogUi.CatalogHeader(viewModel, state, openDialog, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
