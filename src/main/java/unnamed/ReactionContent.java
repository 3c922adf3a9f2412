/*
 * Compose calls invoke with its composer and changed flags; the reaction type's display label and
 * the stored count go to CardScreens.ReactionLabel, which draws them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A reaction button's content (ScreenBlock's default kind): the reaction and its count. */
public final class ReactionContent implements Function2 {
    public final ReactionType type;
    public final int count;
    public final byte kind;

    public ReactionContent(ReactionType type, int count, byte kind) {
        this.type = type;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed flags are not forwarded; 0 is passed instead.
        CardScreens.ReactionLabel(type.label, count, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
