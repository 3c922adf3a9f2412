/*
 * Holds bookkeeping for one service, keyed by a fixed ComponentName; it starts unbound, with no
 * handle, an empty command queue and a restart count of zero.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ConnectionRecord {
    public final ComponentName componentName;
    public ServiceHandle connection;
    public boolean bound = false;
    public final ArrayDeque pendingCommands = new ArrayDeque();
    public int restartCount = 0;

    public ConnectionRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
