package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A spacer block of ProfileUtils: an empty square of [kind] dp (4, 7, 8, 14, 15 or 16), as a composable lambda. */
public final class SpacingValue implements Function2 {
    public final byte kind;

    public SpacingValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            ProfileWidgets.Gap(kind, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
