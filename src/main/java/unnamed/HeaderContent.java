/*
 * Wraps ProfileWidgets.HistoryHeaderContent as a composable lambda. The constructor captures the
 * filter, whether actions show, and the pick, hide and clear callbacks. invoke passes them on in
 * the order the composable takes, which differs from the constructor's order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The content of the History header bar (ProfileWidgets.HistoryHeaderContent), as a composable lambda. */
public final class HeaderContent implements Function2 {
    public final Function0 onHide;
    public final Function0 onClear;
    public final Function1 onPick;
    public final FilterSpec filter;
    public final boolean showActions;

    public HeaderContent(Function0 onHide, Function0 onClear, Function1 onPick, FilterSpec filter, boolean showActions) {
        this.onHide = onHide;
        this.onClear = onClear;
        this.onPick = onPick;
        this.filter = filter;
        this.showActions = showActions;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // With the low two bits at 2 and no force bit, nothing has changed and the previous header
        // output is kept.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ProfileWidgets.HistoryHeaderContent(filter, showActions, onPick, onHide, onClear, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
