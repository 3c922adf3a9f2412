package unnamed;

import java.util.Map;

/**
 * Fixed measure result: size, alignment lines and ruler callback are reported exactly as passed
 * in.
 */
public final class SizeInfo implements MeasuredLayout {
    public final Callback callback;
    public final Map extras;
    public final int height;
    public final int width;

    public SizeInfo(int width, int height, Map extras, Callback callback) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final int measuredHeight() {
        return this.height;
    }

    @Override
    public final int measuredWidth() {
        return this.width;
    }

    @Override
    public final Map alignmentLineMap() {
        return this.extras;
    }

    /**
     * Placement does nothing; only the stored values are reported.
     */
    @Override
    public final void placeContent() {
    }

    @Override
    public final Callback rulerBlock() {
        return this.callback;
    }
}
