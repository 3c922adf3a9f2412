package unnamed;

/** An upper bound on a size (ProfileUtils.sizeLimit: 1022). */
public final class SizeLimit {
    public final int max;

    public SizeLimit(int max) {
        this.max = max;
    }
}
