/*
 * Reports a failure thrown by a coroutine dispatcher, naming the dispatcher and the context in its
 * message, and returns the wrapped throwable from getCause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherException
extends Exception {
    public final Throwable originalCause;

    public CoroutineDispatcherException(Throwable cause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + (Object)dispatcher + " threw an exception, context = " + (Object)context, cause);
        this.originalCause = cause;
    }

    public final Throwable getCause() {
        return this.originalCause;
    }
}
