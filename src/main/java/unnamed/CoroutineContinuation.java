/*
 * Continuation frame that stores the resumed result, sets label's sign bit and then re-enters the
 * owner's call with itself as the continuation.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationFrame {
    public Callback state;
    public Object result;
    public int label;
    public final SuspendCallTarget owner;

    public CoroutineContinuation(SuspendCallTarget owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags label while leaving its low bits intact for the owner's
        // call to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
