/*
 * Hands out input connections for editors until the provider is marked closed, and after that it
 * returns null. Each call asks the EditorFactory for an EditorSession and wraps it with a
 * CloseCallback bound to this provider. On Android API 34 or later it uses the
 * InputConnectionWrapperApi34 variant. Every connection it returns is also queued in
 * pendingConnections.
 */
package unnamed;

import android.os.Build;
import android.view.inputmethod.EditorInfo;

public final class ImeConnectionProvider {
    public final EditorFactory connectionProvider;
    public final ConnectionCallback lifecycleHandler;
    /**
     * Guards the closed check, the session creation and the queue add, so that those three run as
     * one step for each call.
     */
    public final Object lock = new Object();
    public final ObjectDeque pendingConnections;
    public boolean isClosed;

    public ImeConnectionProvider(EditorFactory connectionProvider, ConnectionCallback lifecycleHandler) {
        this.connectionProvider = connectionProvider;
        this.lifecycleHandler = lifecycleHandler;
        // The deque starts with room for 16 wrapped connections.
        this.pendingConnections = new ObjectDeque(new SlotWrapper[16]);
    }

    public final boolean isOpen() {
        return !this.isClosed;
    }

    public final InputConnectionWrapper createInputConnection(EditorInfo editorInfo) {
        InputConnectionWrapper connection;
        synchronized (this.lock) {
            if (this.isClosed) {
                return null;
            }
            EditorSession session = this.connectionProvider.create(editorInfo);
            CloseCallback closeCallback = new CloseCallback(this, (byte) 18);
            if (Build.VERSION.SDK_INT >= 34) {
                connection = new InputConnectionWrapperApi34(session, closeCallback);
            } else {
                connection = new InputConnectionWrapper(session, closeCallback);
            }
            this.pendingConnections.add(new SlotWrapper(connection));
            return connection;
        }
    }
}
