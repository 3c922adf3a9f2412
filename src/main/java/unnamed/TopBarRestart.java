/*
 * Restart lambda that a top bar composable registers so the runtime can recompose it on its own:
 * invoke calls the same composable again with the stored modifier, content and flags, picking the
 * function by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a top bar with the arguments of its last composition: kind 0 ProfileUtils.TopBarFrame,
 * kind 1 ProfileUtils.TopBar.
 */
public final class TopBarRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int flags;
    public final byte kind;

    public TopBarRestart(Modifier modifier, ComposableLambda content, int flags, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the call to execute, and updateChangedFlags adjusts the stored
        // flags for a restart, where no parent is passing fresh arguments.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // Any kind other than 0 draws TopBar.
        if (this.kind == 0) {
            ProfileUtils.TopBarFrame(modifier, content, (Composer) composer, updated);
        } else {
            ProfileUtils.TopBar(modifier, content, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
