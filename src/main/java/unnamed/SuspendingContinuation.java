/*
 * Continuation that, when resumed, stores the value, flags label and re-enters owner.a with itself
 * so the suspended call can continue.
 */
package unnamed;

public final class SuspendingContinuation extends a70 {
    public Object result;
    public int label;
    public final j72 owner;

    public SuspendingContinuation(j72 owner, a70 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        result = obj;
        // The sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
