package unnamed;

import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus callback of one list item (ComposeStateHolder.observeIndex, kind 1): a focused item
 * becomes the selected index and marks the list focused; the selected item losing focus clears
 * that mark, so the focus-restore effect knows to ask again.
 */
public final class IndexMapper implements Function1<FocusState, Unit> {
    public final ComposeStateHolder holder;
    public final int index;
    public final byte kind;

    public IndexMapper(ComposeStateHolder holder, int index, byte kind) {
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke(FocusState state) {
        if (state.isFocused()) {
            holder.indexState.setValue(index);
            holder.valueState.setValue(Boolean.TRUE);
        } else if (Integer.valueOf(index).equals(holder.indexState.getValue())) {
            holder.valueState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
