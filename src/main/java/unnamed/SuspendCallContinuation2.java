/*
 * Continuation frame that records the resumed value, sets label's sign bit and resumes
 * CoroutineHelper.await with null, 0 and itself.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ContinuationFrame {
    public CoroutineScopeHolder scope;
    public FlowHandle flow;
    public Object result;
    public int label;

    public SuspendCallContinuation2(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelper.await(null, 0L, this);
    }
}
