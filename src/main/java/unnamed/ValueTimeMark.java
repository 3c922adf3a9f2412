/*
 * Wraps a long time reading with value equality and with ordering delegated to
 * StreamExtractor.compare; the static helpers compute elapsed durations and handle the two extreme
 * readings separately.
 */
package unnamed;

public final class ValueTimeMark implements Comparable {
    
    public final long reading;
    
    public ValueTimeMark(long reading) {
        this.reading = reading;
    }
    
    // readings of Long.MAX_VALUE or Long.MIN_VALUE stand for an infinite mark
    public static long diffToNow(long $this) {
        long now = TimeSource.now();
        // The test (1 | x - 1) == Long.MAX_VALUE holds only for two readings: Long.MAX_VALUE,
        // where x - 1 OR 1 restores the maximum, and Long.MIN_VALUE, where x - 1 overflows to the
        // maximum. For such a reading the result comes from negating it instead of subtracting it
        // from now.
        if ((1L | $this - 1L) == Long.MAX_VALUE) {
            return Durations.fromNanos(ComposeUtils.negate($this));
        }
        return ComposeUtils.diff(now, $this);
    }
    
    public static final long diffBetween(long $this, long other) {
        int mode = TimeSource.mode;
        if ((other - 1L | 1L) == Long.MAX_VALUE) {
            // Two identical extreme readings give a zero duration.
            if ($this == other) {
                ComposeHelpers companion = Durations.COMPANION;
                return 0L;
            }
            return Durations.fromNanos(ComposeUtils.negate(other));
        }
        if ((1L | $this - 1L) == Long.MAX_VALUE) {
            return ComposeUtils.negate($this);
        }
        return ComposeUtils.diff($this, other);
    }
    
    @Override
    public final int compareTo(Object other) {
        return StreamExtractor.compare(this, (ValueTimeMark) other);
    }
    
    @Override
    public final boolean equals(Object other) {
        return other instanceof ValueTimeMark && this.reading == ((ValueTimeMark) other).reading;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }
    
    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ")";
    }
}
