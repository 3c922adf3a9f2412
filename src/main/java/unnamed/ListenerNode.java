package unnamed;

import java.util.concurrent.Executor;

/** A listener of a FutureState, linked to the next one (Guava AbstractFuture's Listener). */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
