package unnamed;

/**
 * The subtitle text size (SubtitleManager.subtitleSizeState, stored by name under "subtitle_size"): its label in the
 * settings panel and its scale over media3's default size.
 */
public enum SubtitleSize {
    S("Мелкий", 0.8f),
    M("Средний", 1.0f),
    L("Крупный", 1.25f),
    XL("Очень крупный", 1.5f);

    public final String label;
    public final float scale;

    SubtitleSize(String label, float scale) {
        this.label = label;
        this.scale = scale;
    }
}
