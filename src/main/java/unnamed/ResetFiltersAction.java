package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The catalogue's reset (the empty state's button, kind 1, and the header's "Сбросить" chip, kind 7): the view model gets
 * the default filter and loads again.
 */
public final class ResetFiltersAction implements Function0 {
    public final CatalogViewModel viewModel;

    public ResetFiltersAction(CatalogViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.setGenre(new CatalogFilter());
        return Unit.INSTANCE;
    }
}
