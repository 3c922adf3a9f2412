package unnamed;

import android.view.View;

/**
 * Creates ripples for a view; isEnabled reports whether this handler is enabled.
 */
public interface GestureHandler {
    RippleInstance createRipple(View view, boolean flag, long packedValue, float x, float y, boolean otherFlag,
            RippleColorSource color, float factor);

    boolean isEnabled();
}
