/*
 * Stores the arguments of one PersonContent composition so the recomposer can call it again with
 * the same person, list position, scope and callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tv.kimix.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Kind 1 restarts ProfileUtils.PersonContent with the arguments of its last composition. */
public final class PersonRestart implements Function2 {
    public final Person person;
    public final LazyListState listPosition;
    public final CoroutineScope taskScope;
    public final Function1 onOpenCard;
    public final Function1 onOpen;
    /**
     * These are the changed flags of the composition being restarted; invoke uses them, not the
     * changed value it is passed.
     */
    public final int flags;
    public final byte kind;

    public PersonRestart(Person person, LazyListState listPosition, CoroutineScope taskScope, Function1 onOpenCard, Function1 onOpen, int flags, byte kind) {
        this.person = person;
        this.listPosition = listPosition;
        this.taskScope = taskScope;
        this.onOpenCard = onOpenCard;
        this.onOpen = onOpen;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 1 is handled; any other kind, for example 0, throws with the message
        // "PersonRestart kind 0".
        if (this.kind != 1) {
            throw new IllegalStateException("PersonRestart kind " + this.kind);
        }
        // The lowest bit is set before updateChangedFlags so the restarted call runs rather than
        // skips.
        ProfileUtils.PersonContent(person, listPosition, taskScope, onOpenCard, onOpen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
