/*
 * Re-runs CatalogScreenKt.EmptyState when Compose restarts its group, handing back the captured
 * reset callback and change flags; the composer arrives as the first argument and the second is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts CatalogScreenKt.EmptyState with the arguments of the call that registered it.
 */
public final class EmptyStateRestart implements Function2 {
    public final Function0 onReset;
    public final int changed;

    public EmptyStateRestart(Function0 onReset, int changed, byte kind) {
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing in 1 sets the force bit, so the restarted call recomposes instead of skipping.
        CatalogScreenKt.EmptyState(onReset, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
