/*
 * Applies a History picker choice: reads the current filters from state, replaces one of the two,
 * hands the new FilterSpec to model.setFilters and then clears openPicker so the picker closes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A History picker's choice (the enum constant's name): kind 1 sets the view filter, kind 0 the type filter; closes the picker. */
public final class FilterSelectAction implements Function1 {
    public final MutableState openPicker;
    public final HistoryViewModel model;
    public final State state;
    public final byte kind;

    public FilterSelectAction(MutableState openPicker, HistoryViewModel model, State state, byte kind) {
        this.openPicker = openPicker;
        this.model = model;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        FilterSpec filters = ((HistoryState) state.getValue()).filters;
        // Kind 1 keeps typeFilter and swaps progressFilter, while any other kind keeps
        // progressFilter. valueOf throws IllegalArgumentException for a name with no matching
        // constant.
        model.setFilters(kind == 1
                ? new FilterSpec(ViewMode.valueOf((String) name), filters.typeFilter)
                : new FilterSpec(filters.progressFilter, KindFilter.valueOf((String) name)));
        openPicker.setValue(null);
        return Unit.INSTANCE;
    }
}
