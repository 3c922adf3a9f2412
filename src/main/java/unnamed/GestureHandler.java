/*
 * Interface for creating a PlatformMagnifier for a view from position, density and flag arguments,
 * plus an enabled check.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.PlatformMagnifier;
import androidx.compose.ui.unit.Density;

public interface GestureHandler {
    PlatformMagnifier createRipple(View view, boolean flag, long packedValue, float x, float y, boolean otherFlag,
            Density color, float factor);

    boolean isEnabled();
}
