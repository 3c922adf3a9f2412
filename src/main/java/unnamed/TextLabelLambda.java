/*
 * Compose content lambda for a row: invoke casts its three arguments to the row scope, the
 * composer and the changed flags, then either emits one text through ComposeInterop.text or skips
 * the whole group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the menu button in Strings.drawMenuSection (kind 2): the text, taking the given share of the row
 * when weight is set.
 */
public final class TextLabelLambda implements Function3 {
    public final String text;
    public final Float weight;
    public final byte kind;

    public TextLabelLambda(String text, Float weight, byte kind) {
        this.text = text;
        this.weight = weight;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope row = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The text is emitted unless the changed bits say nothing needs redoing (0x10 set, bit 0
        // clear), in which case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Without a weight the text sizes itself; with one, row.weight with fill true
            // stretches it to that share of the row.
            Modifier modifier = weight != null ? row.weight(Modifier.Companion, weight, true) : Modifier.Companion;
            ComposeInterop.text(text, modifier, 16L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
