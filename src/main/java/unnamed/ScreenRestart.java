/*
 * Replays a screen composable when Compose restarts its scope: the callbacks, the model and the
 * change flags captured at composition are passed back in, along with the Composer and changed int
 * that Compose supplies to invoke. Only kind 5, ProfileUtils.HistoryScreen, is handled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of a screen composable; kind 5 restarts ProfileUtils.HistoryScreen with the
 * arguments of its last composition.
 */
public final class ScreenRestart implements Function2 {
    public final byte kind;
    /**
     * The changed int of the composition that built this lambda.
     */
    public final int flags;
    public final Function3 onPickSource;
    public final Function1 onOpenCard;
    public final Function2 onPlay;
    public final Object model;

    public ScreenRestart(byte kind, int flags, Function3 onPickSource, Function1 onOpenCard, Function2 onPlay, Object model) {
        this.kind = kind;
        this.flags = flags;
        this.onPickSource = onPickSource;
        this.onOpenCard = onOpenCard;
        this.onPlay = onPlay;
        this.model = model;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 5:
                // Arguments go in HistoryScreen's parameter order, not field order; bit 0 is set
                // on the stored flags before updateChangedFlags, as Compose restart lambdas do.
                ProfileUtils.HistoryScreen(onOpenCard, onPlay, onPickSource, (HistoryViewModel) model, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                // Any other kind throws instead of silently drawing nothing.
                throw new IllegalStateException("ScreenRestart kind " + this.kind);
        }
    }
}
