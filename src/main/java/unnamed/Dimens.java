package unnamed;

/**
 * Shared sizes in dp: a card poster's box, the same as the cards in ScreenParts.
 */
public final class Dimens {
    public static final float POSTER_WIDTH = 146.0F;
    public static final float POSTER_HEIGHT = 219.0F;

    private Dimens() {
    }
}
