/*
 * Records a failure: the Throwable plus a volatile handled flag kept as 1 or 0. AbstractCoroutine
 * reads that flag through Unsafe at OFFSET.
 */
package unnamed;

public class FailureHolder {
    public static final long OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            // The offset is resolved once for the named field. If the lookup fails, class
            // initialization fails too.
            OFFSET = Atomics.UNSAFE.objectFieldOffset(FailureHolder.class.getDeclaredField("_handled$volatile"));
        }
        catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public FailureHolder(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('[');
        sb.append(this.cause);
        sb.append(']');
        return sb.toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
