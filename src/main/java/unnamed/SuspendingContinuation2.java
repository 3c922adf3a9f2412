/*
 * A continuation frame for ProgressRepository.markProgressHiddenByServer: on resume it stores the
 * result, sets the sign bit of label and calls the method again with null arguments and itself, so
 * the method can continue from the state saved in this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressRepository repository;

    public SuspendingContinuation2(ProgressRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.markProgressHiddenByServer(null, null, this);
    }
}
