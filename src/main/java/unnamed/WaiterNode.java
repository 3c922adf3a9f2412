package unnamed;

/** A thread waiting on a FutureState, linked to the next waiter (Guava AbstractFuture's Waiter). */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
