package unnamed;

/**
 * The subtitle background (SubtitleManager.subtitleBackgroundState, stored by name under "subtitle_background"); its
 * label in the settings panel. SubtitleManager.applyStyle picks the colours by ordinal: none, a drop shadow, a
 * translucent box, a black box.
 */
public enum SubtitleBackground {
    NONE("Нет"),
    SHADOW("Тень"),
    TRANSLUCENT("Полупрозрачная"),
    SOLID("Чёрная");

    public final String label;

    SubtitleBackground(String label) {
        this.label = label;
    }
}
