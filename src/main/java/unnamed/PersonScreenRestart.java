/*
 * Keeps the person id and callbacks of one PersonScreen composition so it can be composed again
 * with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts ProfileUtils.PersonScreen with the arguments of its last composition. */
public final class PersonScreenRestart implements Function2 {
    public final int personId;
    public final Function1 onOpenCard;
    public final Function3 onPickSource;
    public final int flags;

    public PersonScreenRestart(int personId, Function1 onOpenCard, Function3 onPickSource, int flags) {
        this.personId = personId;
        this.onOpenCard = onOpenCard;
        this.onPickSource = onPickSource;
        this.flags = flags;
    }

    /**
     * The changed value passed in is ignored. The stored flags, with the lowest bit set, go
     * through updateChangedFlags so PersonScreen runs again instead of skipping.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ProfileUtils.PersonScreen(personId, onOpenCard, onPickSource, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
