package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ProfileUtils.HistoryHeader with the arguments of its last composition. */
public final class HeaderRestart implements Function2 {
    public final FilterSpec filter;
    public final boolean showActions;
    public final Function1 onPick;
    public final Function0 onHide;
    public final Function0 onClear;
    public final int flags;

    public HeaderRestart(FilterSpec filter, boolean showActions, Function1 onPick, Function0 onHide, Function0 onClear, int flags) {
        this.filter = filter;
        this.showActions = showActions;
        this.onPick = onPick;
        this.onHide = onHide;
        this.onClear = onClear;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ProfileUtils.HistoryHeader(filter, showActions, onPick, onHide, onClear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
