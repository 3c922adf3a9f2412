/*
 * Captures the OverlayState and flags of one drawTimeRemainingLabel call so Compose can replay it
 * on recomposition, passing the same state object again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Strings.drawTimeRemainingLabel (kind 7).
 */
public final class DrawTimeRemainingLambda implements Function2 {
    public final OverlayState state;
    public final int changeFlags;
    public final byte kind;

    public DrawTimeRemainingLambda(OverlayState state, int changeFlags, byte kind) {
        this.state = state;
        this.changeFlags = changeFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Bit 0 forces this rerun to draw rather than skip.
        Strings.drawTimeRemainingLabel(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
        return Unit.INSTANCE;
    }
}
