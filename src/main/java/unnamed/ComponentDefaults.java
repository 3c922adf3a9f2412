package unnamed;

/**
 * Значения по умолчанию для форм, рамок, цветов и масштаба компонентов.
 * Биты параметра mask отмечают аргументы, для которых берётся значение по умолчанию.
 */
public final class ComponentDefaults {

    /** Скругление углов по умолчанию (8). */
    public static final CornerSize cornerRadius = Dimensions.roundedCorners(8.0F);

    static {
        ColorUtils[] colors = new ColorUtils[2];
        long transparent = Surfaces.fromArgb(28, 27, 31, 0);
        colors[0] = new ColorUtils(transparent);
        long translucent = Surfaces.fromArgb(28, 27, 31, 204);
        colors[1] = new ColorUtils(translucent);
        Marker.gradient(Builders.listOf(colors));
    }

    /**
     * Bit 1 of mask sets border to NONE. Bit 2 builds the focused border from the theme outline
     * colour at width 3, with the default corner radius.
     */
    public static Shape makeSpacing(PaddingValues border, PaddingValues focusedBorder, PaddingValues pressedBorder,
            Composer composer, int mask) {
        if ((mask & 1) != 0) {
            border = PaddingValues.NONE;
        }
        if ((mask & 2) != 0) {
            focusedBorder = new PaddingValues(Builders.border(
                    ((ColorUtils) ((Colors) composer.consume(LocalColorsHolder.LOCAL_COLORS)).outline.getValue()).value,
                    3.0F), cornerRadius);
        }
        // Bit 4 reuses the focused border, which may already be the default one, as the pressed
        // border.
        PaddingValues pressed = (mask & 4) != 0 ? focusedBorder : pressedBorder;
        return new Shape(border, focusedBorder, pressed);
    }

    /**
     * Each mask bit replaces one argument with a default. Bit 1 sets the background and bit 2 sets
     * its content colour. Bit 4 sets the container and bit 8 sets its content colour.
     */
    public static ColorsSpec makeColors(long background, long onBackground, long container, long onContainer,
            Composer composer, int changed, int mask) {
        if ((mask & 1) != 0) {
            background = ((Colors) composer.consume(LocalColorsHolder.LOCAL_COLORS)).getDefaultColor();
        }
        long content = (mask & 2) != 0 ? LocalColorsHolder.contentColorFor(background, composer) : onBackground;
        if ((mask & 4) != 0) {
            // This copies the background after bit 1 may have replaced it, so the container
            // follows the theme default.
            container = background;
        }
        long containerContent = (mask & 8) != 0 ? LocalColorsHolder.contentColorFor(container, composer) : onContainer;
        // The last two entries always use the container colour and its content colour, whatever
        // the mask is.
        long pressedContent = LocalColorsHolder.contentColorFor(container, composer);
        return new ColorsSpec(background, content, container, containerContent, container, pressedContent);
    }

    /**
     * Only bit 2 is checked: it gives a scale of 1.1 instead of 1.0.
     */
    public static ScaleSpec makeScale(int mask) {
        float scale = (mask & 2) != 0 ? 1.1F : 1.0F;
        return new ScaleSpec(scale);
    }

    /**
     * One corner size is used for all three shapes. Bit 1 replaces it with the default radius of
     * 8.
     */
    public static ShapesSpec makeShapes(CornerSize size, int mask) {
        if ((mask & 1) != 0) {
            size = cornerRadius;
        }
        return new ShapesSpec(size, size, size);
    }
}
