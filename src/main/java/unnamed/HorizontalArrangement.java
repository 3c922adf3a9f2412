/*
 * Interface whose arrange writes positions for the given sizes into outPositions; spacing defaults
 * to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface HorizontalArrangement {
    default float getSpacing() {
        return 0.0f;
    }
    void arrange(int i, Density layoutDirection, int[] sizes, int[] outPositions);
}
