/*
 * Shared text styles, kept as constants read from a single default Material 3 type scale.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * The app's text styles, taken from the Material 3 type scale.
 */
public final class TextStyles {
    /**
     * Must stay above the style fields, because static initializers run in textual order and the
     * fields below read this scale.
     */
    private static final Typography scale = new Typography();
    public static final TextStyle headline = scale.getHeadlineSmall();
    public static final TextStyle title = scale.getTitleMedium();
    public static final TextStyle body = scale.getBodyLarge();
    public static final TextStyle bodySmall = scale.getBodySmall();
    public static final TextStyle label = scale.getLabelLarge();
    public static final TextStyle caption = scale.getLabelSmall();
}
