/*
 * Holds the arguments of one drawLabelText call so Compose can run it again when its scope is
 * invalidated; invoke repeats that call with the stored text and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Strings.drawLabelText (kind 0): recomposes the label with the same text.
 */
public final class DrawLabelLambda implements Function2 {
    public final byte kind;
    public final int changeFlags;
    public final String labelText;

    public DrawLabelLambda(byte kind, int changeFlags, String labelText) {
        this.kind = kind;
        this.changeFlags = changeFlags;
        this.labelText = labelText;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Setting bit 0 of the stored flags forces the rerun to execute instead of skipping.
        Strings.drawLabelText(labelText, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
        return Unit.INSTANCE;
    }
}
