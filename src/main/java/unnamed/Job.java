package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Handle to a cancellable unit of work with completion callbacks and child attachment.
 */
public interface Job extends d80 {
    Object await(a70 continuation);

    ii0 invokeOnCompletionHandle(boolean cancelling, boolean immediately, m handler);

    void cancel(CancellationException cancellationException);

    gw attachChild(vg1 child);

    boolean isActive();

    CancellationException getCancellationException();

    boolean start();

    ii0 invokeOnCompletion(wy0 function1);
}
