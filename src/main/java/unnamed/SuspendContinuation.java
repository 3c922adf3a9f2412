/*
 * Continuation frame for ProgressRepository.refreshProgressItem. On resume it stores the result,
 * sets the top bit of label and calls refreshProgressItem again, passing nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressRepository owner;

    public SuspendContinuation(ProgressRepository progressRepository, Continuation completion) {
        super(completion);
        this.owner = progressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets refreshProgressItem tell a resumption of this frame from a fresh call
        // and continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProgressItem(null, null, this);
    }
}
