package unnamed;

/** The subtitle background's colours (SubtitleManager.applyStyle): box colour, edge type and edge colour. */
public final class CaptionColors {
    public final int background;
    public final int edgeType;
    public final int edgeColor;

    public CaptionColors(int background, int edgeType, int edgeColor) {
        this.background = background;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
    }
}
