/*
 * Reacts only to activity creation, passing each newly created activity to ActivityTracker.track;
 * all other lifecycle callbacks are inherited.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends ActivityCallbacksBase {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      int level = ReflectionFlags.LEVEL;
      ActivityTracker.track(activity);
   }
}
