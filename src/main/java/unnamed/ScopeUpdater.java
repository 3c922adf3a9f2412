/*
 * Compose keeps this as a restart lambda and calls invoke when the scope recomposes, calling
 * Content again with the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeStateHolder.Content with the same holder, trigger and changed flags. */
public final class ScopeUpdater implements Function2<Composer, Integer, Unit> {
    public final ComposeStateHolder holder;
    public final boolean trigger;
    public final int changed;

    public ScopeUpdater(ComposeStateHolder holder, boolean trigger, int changed) {
        this.holder = holder;
        this.trigger = trigger;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing in bit 0 forces the recomposition; updateChangedFlags adapts the remaining flags
        // for the new call.
        holder.Content(trigger, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
