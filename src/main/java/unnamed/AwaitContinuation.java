/*
 * Continuation used while awaiting a CancellableJob; when the parent fails it reports the awaited
 * job's own error in preference to the parent's.
 */
package unnamed;

// Продолжение для ожидания завершения задачи Coroutine.
public final class AwaitContinuation extends CancellableTask {
    public final CancellableJob job;
    public AwaitContinuation(Continuation2 deferred, CancellableJob job) {
        super(1, deferred);
        this.job = job;
    }

    @Override
    public final String typeName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable parentFailure(CancellableJob parent) {
        Throwable parentCause;
        Object state = job.currentState();
        boolean isCompleted = state instanceof FinishingState;
        if (isCompleted) {
            parentCause = ((FinishingState) state).rootError();
            if (parentCause != null) {
                return parentCause;
            }
        }

        boolean isCompletedExceptionally = state instanceof FailedCompletion;
        if (isCompletedExceptionally) {
            return ((FailedCompletion) state).error;
        } else {
            return parent.cancellationError();
        }
    }
}
