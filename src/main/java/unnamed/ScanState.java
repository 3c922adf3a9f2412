package unnamed;

/**
 * Mutable holder of three flags and a counter with no logic of its own; callers read and write the
 * fields directly.
 */
public final class ScanState {
    public boolean isDone;
    public boolean isReady;
    public int count;
    public boolean isPending;
}
