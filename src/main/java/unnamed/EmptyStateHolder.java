package unnamed;

public abstract class EmptyStateHolder {
    /**
     * A single shared state holding null, created when the class loads.
     */
    public static final SnapshotState NULL_STATE = Counter.stateOf(null);
}
