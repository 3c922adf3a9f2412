package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A History header action on its view model: kind 14 hides the finished cards. */
public final class ViewModelAction implements Function0 {
    public final HistoryViewModel model;
    public final byte kind;

    public ViewModelAction(HistoryViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.hideWatched();
        return Unit.INSTANCE;
    }
}
