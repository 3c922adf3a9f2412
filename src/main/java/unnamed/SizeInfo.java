/*
 * Fixed MeasureResult that returns the width, height, alignment-line map and rulers callback it
 * was built with. placeChildren does nothing, so placement has no effect.
 */
package unnamed;

import java.util.Map;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.jvm.functions.Function1;

public final class SizeInfo implements MeasureResult {
    public final Function1 callback;
    public final Map extras;
    public final int height;
    public final int width;

    public SizeInfo(int width, int height, Map extras, Function1 callback) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.extras;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final Function1 getRulers() {
        return this.callback;
    }
}
