/*
 * Immutable pair of start and end offsets with value equality; the constructor passes a message to
 * Assertions.check when start is negative or end comes before start.
 */
package unnamed;

public final class TextInterval {
    public final int start;
    public final int end;

    public TextInterval(int start, int end) {
        this.start = start;
        this.end = end;
        if (!(start >= 0)) {
            Assertions.check("negative start index");
        }
        if (!(end >= start)) {
            Assertions.check("end index greater than start");
        }
    }

    @Override
    public final String toString() {
        return StringFormatter.format("Interval(start=", ", end=", this.start, ")", this.end);
    }

    @Override
    public final int hashCode() {
        int startHash = Integer.hashCode(this.start);
        int endHash = Integer.hashCode(this.end);
        // The hash is 31 * start + end, so the interval (2, 5) hashes to 67; this agrees with
        // equals, which compares start and then end.
        return endHash + startHash * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextInterval)) {
            return false;
        } else {
            TextInterval that = (TextInterval) other;
            if (this.start != that.start) {
                return false;
            } else {
                return this.end == that.end;
            }
        }
    }
}
