/*
 * Builds default border, color, scale and shape sets for cards. Each set bit of mask discards the
 * caller's argument and puts in a default taken from the current theme or from cornerRadius. A
 * default resolved early in a method feeds the values after it, so the bit order inside each
 * method matters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.tv.material3.Border;
import androidx.tv.material3.CardBorder;
import androidx.tv.material3.CardColors;
import androidx.tv.material3.CardScale;

/**
 * tv-material's CardDefaults (the first commit's copy; stubs/tv-material's Card takes its defaults from here).
 * Значения по умолчанию для форм, рамок, цветов и масштаба компонентов.
 * Биты параметра mask отмечают аргументы, для которых берётся значение по умолчанию.
 */
public final class ComponentDefaults {

    /** Скругление углов по умолчанию (8). */
    public static final Shape cornerRadius = ComposeInterop.roundedCornerShapeDp(8.0F);

    static {
        // Two gradient stops share one RGB value and differ only in alpha: 0 for the first stop
        // and 204 of 255 for the second.
        long[] colors = new long[2];
        long transparent = ColorKt.Color(28, 27, 31, 0);
        colors[0] = transparent;
        long translucent = ColorKt.Color(28, 27, 31, 204);
        colors[1] = translucent;
        ComposeInterop.verticalGradientBrush(colors);
    }

    /**
     * Bit 1 gives no border, and bit 2 gives a 3 dp stroke in the theme outline colour with
     * cornerRadius. Bit 4 copies focusedBorder after bit 2 has been applied, so mask 6 gives the
     * pressed border the same 3 dp stroke.
     */
    public static CardBorder makeSpacing(Border border, Border focusedBorder, Border pressedBorder,
            Composer composer, int mask) {
        if ((mask & 1) != 0) {
            border = Border.None;
        }
        if ((mask & 2) != 0) {
            focusedBorder = new Border(ComposeInterop.borderStrokeDp(3.0F,
                    ComposeInterop.themeOutline(composer, 0)), cornerRadius);
        }
        Border pressed = (mask & 4) != 0 ? focusedBorder : pressedBorder;
        return new CardBorder(border, focusedBorder, pressed);
    }

    /**
     * Bit 1 takes surfaceVariant for background, and bit 4 copies that resolved background into
     * container. Bits 2 and 8 derive the matching content colours with contentColorFor. The last
     * slot always uses contentColorFor(container), whatever onContainer holds, and container fills
     * both the third and fifth slots.
     */
    public static CardColors makeColors(long background, long onBackground, long container, long onContainer,
            Composer composer, int changed, int mask) {
        if ((mask & 1) != 0) {
            background = ComposeInterop.themeSurfaceVariant(composer, 0);
        }
        long content = (mask & 2) != 0 ? ComposeInterop.contentColorFor(background, composer, 0) : onBackground;
        if ((mask & 4) != 0) {
            container = background;
        }
        long containerContent = (mask & 8) != 0 ? ComposeInterop.contentColorFor(container, composer, 0) : onContainer;
        long pressedContent = ComposeInterop.contentColorFor(container, composer, 0);
        return new CardColors(background, content, container, containerContent, container, pressedContent);
    }

    public static CardScale makeScale(int mask) {
        // Only bit 2 is read: mask 2 or 3 gives 1.1, while mask 0 or 1 gives 1.0.
        float scale = (mask & 2) != 0 ? 1.1F : 1.0F;
        return new CardScale(scale);
    }

    public static CardShapes makeShapes(Shape size, int mask) {
        if ((mask & 1) != 0) {
            size = cornerRadius;
        }
        // The same shape fills all three slots.
        return new CardShapes(size, size, size);
    }
}
