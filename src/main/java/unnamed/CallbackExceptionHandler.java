/*
 * Completion node that passes the completion throwable straight to a stored callback and reports
 * false from isOnCancelling.
 */
package unnamed;

public final class CallbackExceptionHandler extends CompletionNode {
    public final Callback handler;

    public CallbackExceptionHandler(Callback callback) {
        this.handler = callback;
    }

    @Override
    public final void onCompletion(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }
}
