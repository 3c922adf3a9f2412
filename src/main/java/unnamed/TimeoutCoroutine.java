/*
 * A coroutine that, when run, fails itself with a TimeoutFailure naming its timeout unless its
 * context holds a MarkerKey entry, in which case it only ends a trace. Its name string appends the
 * timeout, such as "(timeMillis=5000)".
 */
package unnamed;

public final class TimeoutCoroutine extends CoroutineBase implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, Coroutine coroutine) {
        super(coroutine, coroutine.context);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString() {
        return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
    }

    @Override
    public final void run() {
        ExecutionContext context = this.context;
        Coroutines.checkContext(context);
        if (context.get(MarkerKey.KEY) == null) {
            String str = "Timed out waiting for " + this.timeoutMillis + " ms";
            resumeWith(new TimeoutFailure(str, this));
            return;
        }
        Trace.end();
    }
}
