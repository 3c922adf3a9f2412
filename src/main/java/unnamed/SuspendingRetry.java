/*
 * Resumption object for Retrier.run: n keeps the incoming result, sets the top bit of label, and
 * re-enters run with itself as the continuation.
 */
package unnamed;

public final class SuspendingRetry extends a70 {
    public Delegate delegate;
    public Object result;
    public int label;
    public final Retrier owner;

    public SuspendingRetry(Retrier retrier, a70 completion) {
        super(completion);
        owner = retrier;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(this);
    }
}
