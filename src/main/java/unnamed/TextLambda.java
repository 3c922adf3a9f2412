/*
 * Decoration-box lambda: invoke receives the inner text field as a composable function and, unless
 * the composer may skip, calls it directly with no wrapping around it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Decoration box of the search field in Strings.drawSearchField (kind 4): shows the field's text itself.
 */
public final class TextLambda implements Function3 {
    public final String query;
    public final byte kind;

    public TextLambda(String query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composerArg, Object changedArg) {
        Function2 field = (Function2) innerTextField;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 6) == 0) {
            // When the caller left the field's bits unset, the composer is asked: 4 if the field
            // instance changed, 2 if not.
            dirty |= composer.changedInstance(field) ? 4 : 2;
        }
        // Skips only when dirty & 0x13 is 18; for example, changed 16 with an unchanged field
        // gives dirty 18.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            field.invoke(composer, dirty & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
