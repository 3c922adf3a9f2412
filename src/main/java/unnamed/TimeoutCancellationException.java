/*
 * Cancellation raised after a timeout, with the waited milliseconds in its message;
 * fillInStackTrace sets an empty trace instead of capturing one, which makes each throw cheaper.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(ThrowableUtils.EMPTY_STACK_TRACE);
        return this;
    }
}
