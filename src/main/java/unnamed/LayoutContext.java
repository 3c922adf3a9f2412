/*
 * Gives layout code a maximum size as a long, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutContext {
    long getMaxSize();

    LayoutDirection getLayoutDirection();

    Density getDensity();
}
