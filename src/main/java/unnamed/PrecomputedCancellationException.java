package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PrecomputedCancellationException extends CancellationException {
    public final byte kind;

    public PrecomputedCancellationException(String str, byte b) {
        // Assigned before super() because the Throwable constructor calls fillInStackTrace()
        this.kind = b;
        super(str);
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Installs a fixed stack trace instead of capturing the current one. kind chooses which
        // array, and any value other than 0 or 1 uses zu3.e.
        switch (this.kind) {
            case 0:
                setStackTrace(my1.g);
                return this;
            case 1:
                setStackTrace(wn.h);
                return this;
            default:
                setStackTrace(zu3.e);
                return this;
        }
    }
}
