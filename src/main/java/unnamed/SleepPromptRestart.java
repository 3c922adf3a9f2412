/*
 * Keeps the countdown seconds, the continue callback and the changed flags of a SleepPrompt
 * composition; invoking it with a Composer composes the prompt again with those same values and
 * ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ProfileUtils.SleepPrompt with the arguments of its last composition. */
public final class SleepPromptRestart implements Function2 {
    public final int secondsLeft;
    public final Function0 onContinue;
    public final int flags;

    public SleepPromptRestart(int secondsLeft, Function0 onContinue, int flags) {
        this.secondsLeft = secondsLeft;
        this.onContinue = onContinue;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The lowest flag bit is set on each restart.
        ProfileUtils.SleepPrompt(secondsLeft, onContinue, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
