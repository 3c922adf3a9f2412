/*
 * Keeps a dirty flag, a job, and one listener set under two names.
 */
package unnamed;

public final class SubscriptionHolder {
    public boolean dirty;
    public final ListenerActions listeners = new ListenerActions((byte) 17);
    public final ListenerActions sharedListeners = listeners;
    public Cancellable job;
}
