/*
 * Forwards each sample to sink; min is the lesser of the new value and the old min only while
 * sink.accept runs, and afterwards it is set to the new value.
 */
package unnamed;

public final class RangeTracker {
    public Bound min;
    public RangeSink sink;

    public final void record(Batch batch, Sample sample) {
        Bound val = sample.value();
        this.min = val.compareTo(this.min) < 0 ? val : this.min;
        this.sink.accept(batch, sample);
        this.min = val;
    }
}
