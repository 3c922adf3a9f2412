package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonScale;
import androidx.tv.material3.ButtonShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The tv-material composables of TvButtons.kt called in compiled form (explicit Composer and $changed ints) for
 * UiHelpers' hand-composer code. androidx.tv.material3 is not served: this compiles against stubs/.
 */
public final class TvCalls {
    private TvCalls() {
    }

    /** tv-material `Button(onClick, modifier, scale, shape, colors, content)`. */
    public static void button(Function0 onClick, Modifier modifier, ButtonScale scale, ButtonShape shape, ButtonColors colors, Function3 content, Composer c, int changed) {
        TvButtonsKt.tvButton(onClick, modifier, scale, shape, colors, content, c, changed);
    }

    /** tv-material `ButtonDefaults.colors(containerColor, contentColor, focusedContainerColor, focusedContentColor)`. */
    public static ButtonColors buttonColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, Composer c, int changed) {
        return TvButtonsKt.tvButtonColors(containerColor, contentColor, focusedContainerColor, focusedContentColor, c, changed);
    }

    /** tv-material `Text(text)`, the label of a button's content. */
    public static void text(String text, Composer c, int changed) {
        TvButtonsKt.tvText(text, c, changed);
    }
}
