/*
 * Supplies a float scale factor for the screen of a Context.
 */
package unnamed;

import android.content.Context;

public interface ScreenScaleProvider {
   float screenScale(Context context);
}
