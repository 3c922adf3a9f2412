/*
 * Close wrapper that shuts down at most once per shared SessionHolder: the closed flag is tested
 * and set while holding the GuardLock, and only the first caller goes on, outside the lock, to
 * close the base sink and release the holder's resource.
 */
package unnamed;

public final class ClosableGuard extends CloseableBase {

    public final SessionHolder flag;

    public final GuardLock lock;

    public ClosableGuard(GuardLock guardLock, SessionHolder sessionHolder, Sink closeable) {
        super(closeable);
        this.lock = guardLock;
        this.flag = sessionHolder;
    }

    @Override
    public final void close() {
        GuardLock lock = this.lock;
        SessionHolder flag = this.flag;
        synchronized (lock) {
            if (flag.closed) {
                return;
            }
            flag.closed = true;
        }
        super.close();
        ((ClosableResource) this.flag.resource).release();
    }
}
