/*
 * Continuation for ProgressRepository.getProgressState: on resumption it stores the result, sets
 * the sign bit of labelBits, the flag Kotlin's coroutine state machine checks for a resumed call,
 * and re-enters getProgressState with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ProgressRepository this$0;

    public SuspendingCallContinuation(ProgressRepository progressRepository, Continuation completion) {
        super(completion);
        this.this$0 = progressRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.getProgressState(null, null, this);
    }
}
