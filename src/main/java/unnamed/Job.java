/*
 * Context-element interface built on kotlinx coroutine types: await suspends through a
 * Continuation, cancel takes a CancellationException, attachChild returns a ChildHandle, and
 * completion callbacks are Function1 handlers returning a DisposableHandle.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface Job extends CoroutineContext.Element {
    Object await(Continuation continuation);

    DisposableHandle invokeOnCompletionHandle(boolean cancelling, boolean immediately, Function1 handler);

    void cancel(CancellationException cancellationException);

    ChildHandle attachChild(ChildJob child);

    boolean isActive();

    CancellationException getCancellationException();

    boolean start();

    DisposableHandle invokeOnCompletion(Function1 function1);
}
