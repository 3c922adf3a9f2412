package unnamed;

import app.tv.kimix.data.model.ProgressEntry;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A History menu item: kind 0 brings the entry's card back into the history, kind 1 hides it on this TV. */
public final class VisibilityAction implements Function0 {
    public final HistoryViewModel model;
    public final ProgressEntry entry;
    public final byte kind;

    public VisibilityAction(HistoryViewModel model, ProgressEntry entry, byte kind) {
        this.model = model;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            model.restore(Collections.singletonList(entry));
        } else {
            model.hide(Collections.singletonList(entry));
        }
        return Unit.INSTANCE;
    }
}
