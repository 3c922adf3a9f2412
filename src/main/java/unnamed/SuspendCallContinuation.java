/*
 * Stores the state of a suspended collectFlow call between resumptions. invokeSuspend records the
 * resumed value, sets the resume flag in stateBits, and calls collectFlow again with this object
 * as its continuation.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public FlowSource source;
    public int stateBits;
    public ChannelPolicy policy;
    public boolean done;
    public FlowChannel channel;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as resumed so the suspended function continues
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters collectFlow with this continuation, which carries the stored result and state
        // bits.
        return UiHelpersKt.collectFlow(null, null, false, this);
    }
}
