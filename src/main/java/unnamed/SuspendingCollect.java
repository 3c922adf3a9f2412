/*
 * Resumption object for Collector.run: n stores the incoming result, sets the top bit of label,
 * and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendingCollect extends a70 {
    public Object result;
    public int label;
    public final Collector owner;

    public SuspendingCollect(Collector collector, a70 completion) {
        super(completion);
        owner = collector;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.run(null, null, this);
    }
}
