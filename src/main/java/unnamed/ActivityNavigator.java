/*
 * Navigator registered under the "activity" key that finds its host Activity by walking the
 * context chain, then only supports going back: popping finishes that Activity, and navigateTo
 * always throws an IllegalStateException naming the destination.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

@NavigatorKey("activity")
public class ActivityNavigator extends NavigatorBase {
    public final Activity activity;

    public ActivityNavigator(Context context) {
        Object obj;
        // Walks the sequence of contexts produced from the given one and keeps the first Activity;
        // when none is found, activity stays null and popBackStack returns false.
        Iterator it = SequenceUtils.generate(context, new ContextUnwrapper((byte) 1)).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (next instanceof Activity) {
                obj = next;
                break;
            }
        }
        this.activity = (Activity) obj;
    }

    @Override
    public final BackStackEntry createDestination() {
        return new ActivityDestination(this);
    }

    @Override
    public final BackStackEntry navigateTo(BackStackEntry destination) {
        throw new IllegalStateException("Destination " + ((ActivityDestination) destination).info.name + " does not have an Intent set.");
    }

    @Override
    public final boolean popBackStack() {
        Activity activity = this.activity;
        if (activity == null) {
            return false;
        }
        activity.finish();
        return true;
    }
}
