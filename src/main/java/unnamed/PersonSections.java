/*
 * Wraps the person page's sections as a composable content lambda holding the list state, the
 * details holder, the person and the two callbacks.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import app.tv.kimix.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The person page's sections (ProfileWidgets.PersonSections) as a composable lambda (kind 0). */
public final class PersonSections implements Function2 {
    public final LazyListState listPosition;
    public final PersonDetailsState details;
    public final CoroutineScope taskScope;
    public final Person person;
    public final Function1 onOpenCard;
    public final Function1 onOpen;
    public final byte kind;

    public PersonSections(LazyListState listPosition, PersonDetailsState details, CoroutineScope taskScope, Person person, Function1 onOpenCard,
            Function1 onOpen, byte kind) {
        this.listPosition = listPosition;
        this.details = details;
        this.taskScope = taskScope;
        this.person = person;
        this.onOpenCard = onOpenCard;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The changed flags arrive boxed as a Number.
        int flags = ((Number) changed).intValue();
        // With changed 2, (2 & 3) == 2 and the lowest bit is clear, so a composer that may skip
        // jumps to the group end; with changed 3 the first argument is true and the sections are
        // composed.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // 0 marks no argument as known to be changed or unchanged.
            ProfileWidgets.PersonSections(listPosition, details, person, onOpenCard, onOpen, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
