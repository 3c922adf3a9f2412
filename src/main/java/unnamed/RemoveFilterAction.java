/*
 * Undo-style callback that removes the most recent entry from a shared list and records the result
 * in Compose states. When the active flag is false, it marks everything removed and asks the focus
 * requester for focus. When the list is empty, it marks it emptied. Otherwise, it takes off the
 * last element, stores that enum's name in the removed-key state and bumps a tick counter, so
 * observers see a change even when the same name is removed twice.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveFilterAction implements Function0 {
    public final List $selected;
    public final MutableState $active;
    public final MutableState $allRemoved;
    public final FocusRequester $onRemoveFilter;
    public final MutableState $emptied;
    public final MutableState $keyRemoved;
    public final MutableIntState $tick;

    public RemoveFilterAction(List itemList, MutableState active, MutableState allRemoved, FocusRequester focusHandle, MutableState emptied, MutableState keyRemoved, MutableIntState intState) {
        this.$selected = itemList;
        this.$active = active;
        this.$allRemoved = allRemoved;
        this.$onRemoveFilter = focusHandle;
        this.$emptied = emptied;
        this.$keyRemoved = keyRemoved;
        this.$tick = intState;
    }

    @Override
    public final Object invoke() {
        FocusRequester handle = this.$onRemoveFilter;
        boolean active = (Boolean) this.$active.getValue();
        Unit unit = Unit.INSTANCE;
        if (!active) {
            this.$allRemoved.setValue(Boolean.TRUE);
            // Any Throwable from the focus request is swallowed, so the callback still returns
            // after marking everything removed.
            try {
                ComposeInterop.requestFocus(handle);
            } catch (Throwable th) {
            }
            return unit;
        }
        List itemList = this.$selected;
        if (itemList.isEmpty()) {
            this.$emptied.setValue(Boolean.TRUE);
            return unit;
        }
        // Takes the last element, so the list must be mutable and hold enum values. Example: for
        // [A, B], B is removed, the removed-key state becomes "B" and the tick goes from n to n+1.
        this.$keyRemoved.setValue(((Enum) itemList.remove(itemList.size() - 1)).name());
        MutableIntState intState = this.$tick;
        intState.setIntValue(intState.getIntValue() + 1);
        return unit;
    }
}
