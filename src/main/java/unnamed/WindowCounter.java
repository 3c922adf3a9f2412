/*
 * Tracks, per stream id, a running total and how much of it is acknowledged; updates and the
 * unacknowledged difference share the counter's monitor.
 */
package unnamed;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int i) {
        this.streamId = i;
    }

    public final synchronized long unacknowledged() {
        return this.total - this.acknowledged;
    }

    /**
     * Bit 1 of defaults zeroes read and bit 2 zeroes written before use. From total 100 and
     * acknowledged 40, add(c, 10, 30, 0) gives 110 and 70, leaving 40 unacknowledged. The total >=
     * acknowledged check runs after both sums change, so a failing call leaves them changed.
     */
    public static void add(WindowCounter counter, long read, long written, int defaults) {
        if ((defaults & 1) != 0) {
            read = 0;
        }
        if ((defaults & 2) != 0) {
            written = 0;
        }
        synchronized (counter) {
            if (!(read >= 0)) {
                throw new IllegalStateException("Check failed.");
            }
            if (!(written >= 0)) {
                throw new IllegalStateException("Check failed.");
            }
            counter.total += read;
            counter.acknowledged += written;
            if (!(counter.total >= counter.acknowledged)) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + unacknowledged() + ')';
    }
}
