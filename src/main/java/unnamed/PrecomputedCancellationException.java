/*
 * Cancellation exception carrying a kind byte whose stack trace is always empty: every branch of
 * fillInStackTrace clears it and returns this, so the zero kind seen during construction gives the
 * same result.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PrecomputedCancellationException extends CancellationException {
    public final byte kind;

    public PrecomputedCancellationException(String str, byte b) {
        super(str);
        // The Throwable constructor's fillInStackTrace() runs before this, with kind still 0
        this.kind = b;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            case 1:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(new StackTraceElement[0]);
                return this;
        }
    }
}
