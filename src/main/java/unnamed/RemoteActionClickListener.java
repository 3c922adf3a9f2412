/*
 * Menu click listener that fires a RemoteAction's PendingIntent through SharedUtils and returns
 * true, which marks the click as consumed so other click handling is skipped.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SharedUtils.sendPendingIntent(this.action.getActionIntent());
        return true;
    }
}
