package unnamed;

/**
 * One display mode as DisplayRateSwitcher compares them: its id (for preferredDisplayModeId), physical size and
 * refresh rate. Written from its caller.
 */
public final class DisplayModeInfo {
    public final int modeId;
    public final int width;
    public final int height;
    public final float refreshRate;

    public DisplayModeInfo(int modeId, int width, int height, float refreshRate) {
        this.modeId = modeId;
        this.width = width;
        this.height = height;
        this.refreshRate = refreshRate;
    }

    /** «3840×2160@60.0» for the log. */
    public final String describe() {
        return width + "×" + height + "@" + refreshRate;
    }
}
