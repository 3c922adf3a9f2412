package unnamed;

public interface HorizontalArrangement {
    /**
     * Implementations that don't override this report zero spacing.
     */
    default float getSpacing() {
        return 0.0f;
    }
    void arrange(int i, uy1 layoutDirection, int[] sizes, int[] outPositions);
}
