/*
 * Keeps one drawSearchField call's query, value-change callback and action so Compose can repeat
 * that exact call when the field's scope recomposes; nothing is recomputed between runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Strings.drawSearchField (kind 5).
 */
public final class DrawSearchFieldLambda implements Function2 {
    public final String query;
    public final Function1 onValueChange;
    public final Function0 action;
    public final int changeFlags;
    public final byte kind;

    public DrawSearchFieldLambda(String query, Function1 onValueChange, Function0 action, int changeFlags, byte kind) {
        this.query = query;
        this.onValueChange = onValueChange;
        this.action = action;
        this.changeFlags = changeFlags;
        this.kind = kind;
    }

    /**
     * The second argument is only cast, so a non-Integer or null value fails here; its value is
     * ignored in favour of the stored flags, with bit 0 set to force the rerun.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        Strings.drawSearchField(query, onValueChange, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
        return Unit.INSTANCE;
    }
}
