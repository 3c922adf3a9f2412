/*
 * Keeps the modifier and changed flags of a SleepChip composition, so that invoking this
 * two-argument lambda with a Composer composes the chip again with them; the second argument it
 * receives is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1 restarts ProfileUtils.SleepChip with the arguments of its last composition. */
public final class SleepChipRestart implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final byte kind;

    public SleepChipRestart(Modifier modifier, int flags, byte kind) {
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("SleepChipRestart kind " + this.kind);
        }
        // Bit 1 is set on the saved flags before updateChangedFlags converts them for this call.
        ProfileUtils.SleepChip(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
