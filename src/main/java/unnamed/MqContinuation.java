/*
 * Coroutine frame for ProgressRepository.hideAllProgress: invokeSuspend stores the resumed value,
 * sets the sign bit of stateBits to mark a resumption, and calls hideAllProgress again on the
 * owner with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MqContinuation extends ContinuationImpl {
    
    public Object value;
    public int stateBits;
    public final ProgressRepository owner;
    
    public MqContinuation(ProgressRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.value = p0;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.hideAllProgress(this);
    }
}
