/*
 * Bridges an HTTP callback to a suspended continuation. A failure resumes it with a Failure that
 * wraps the IOException, and a response resumes it with the response plus a cancel handler. The
 * variant byte chooses the behaviour: 0, or any other value.
 */
package unnamed;

import java.io.IOException;

public final class CallbackAdapter
implements HttpCallback {
    public final byte variant;
    public final PendingContinuation continuation;

    public CallbackAdapter(PendingContinuation continuation, byte variant) {
        this.variant = variant;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(HttpCall call, IOException exception) {
        switch (this.variant) {
            default: {
                this.continuation.resumeWith(new Failure(exception));
                return;
            }
            case 0: 
        }
        PendingContinuation continuation = this.continuation;
        // Variant 0 resumes only while the continuation still reports an Incomplete state, so a
        // failure that arrives after it finished is dropped.
        if (continuation.state() instanceof Incomplete) {
            continuation.resumeWith(new Failure(exception));
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        switch (this.variant) {
            default: {
                this.continuation.resume(response, CancelHandlers.discardOnCancel);
                return;
            }
            case 0: 
        }
        // Variant 0 pairs the response with closeOnCancel; the other variants use discardOnCancel.
        this.continuation.resume(response, CancelHandlers.closeOnCancel);
    }
}
