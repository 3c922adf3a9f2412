/*
 * One Function2 class serves three composable lambdas, chosen by kind. Each constructor stores its
 * three arguments in first, second and third, and invoke casts them back according to kind. Kinds
 * 3 and 6 restart ProfileUtils.ContentBox and PersonDetails with the stored flags plus the force
 * bit. Kind 1 is a content lambda that obeys the composer's skip check and draws through
 * ProfileWidgets.layer. Any other kind throws IllegalStateException when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.tv.kimix.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambdas of ProfileUtils composables: kind 3 ContentBox, kind 6 PersonDetails, each with
 * the arguments of its last composition. Kind 1 is TopBar's content: its content over the modifier's area.
 */
public final class GroupLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    public GroupLambda(Modifier modifier, Alignment alignment, ComposableLambda content, int flags, byte kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = alignment;
        this.third = content;
        this.flags = flags;
    }

    public GroupLambda(Modifier modifier, MutableState holder, ComposableLambda content, byte kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = holder;
        this.third = content;
        // This form stores no caller flags, so a restart built from it passes only the force bit.
        this.flags = 0;
    }

    public GroupLambda(Person person, Function1 onOpenCard, Function3 onPickSource, int flags, byte kind) {
        this.kind = kind;
        this.first = person;
        this.second = onOpenCard;
        this.third = onPickSource;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Computed for every kind but used only by kinds 3 and 6; kind 1 reads its flags from the
        // changed argument instead.
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (this.kind) {
            case 1: {
                Composer c = (Composer) composer;
                int f = ((Number) changed).intValue();
                if (c.shouldExecute((f & 3) != 2, f & 1)) {
                    // Only first and third are used here; second is not read.
                    ProfileWidgets.layer((Modifier) first, (Function2) third, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ProfileUtils.ContentBox((Modifier) first, (Alignment) second, (ComposableLambda) third, (Composer) composer, updated);
                return Unit.INSTANCE;
            case 6:
                ProfileUtils.PersonDetails((Person) first, (Function1) second, (Function3) third, (Composer) composer, updated);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("GroupLambda kind " + this.kind);
        }
    }
}
