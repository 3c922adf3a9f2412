/*
 * Sets a graphics layer's vertical translation from a provided value p as (reversed ? -p : p - 1)
 * * scale - offset; with p 0.25, scale 400 and offset 10 that gives -310 when not reversed and
 * -110 when reversed.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetSwipeAction implements Function1 {
    public final float offset;
    public final Function0 offsetProvider;
    public final boolean reversed;
    public final float scale;

    public OffsetSwipeAction(boolean reversed, Function0 offsetProvider, float scale, float offset) {
        this.reversed = reversed;
        this.offsetProvider = offsetProvider;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        scope.getClass();
        // The provider is invoked on each call, so the translation follows its current value.
        scope.setTranslationY((this.reversed ? -((Number) this.offsetProvider.invoke()).floatValue() : ((Number) this.offsetProvider.invoke()).floatValue() - 1.0f) * this.scale - this.offset);
        return Unit.INSTANCE;
    }
}
