/*
 * Records once, at class load, whether the device runs API 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class BuildCompat {
   public static final boolean isApi34Plus;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      isApi34Plus = sdkInt >= 34;
   }
}
