package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The catalog's retry after a failed load: asks the view model for the page again.
 */
public final class RetryAction implements Function0 {
    public final CatalogViewModel viewModel;

    public RetryAction(CatalogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.requestLoad();
        return Unit.INSTANCE;
    }
}
