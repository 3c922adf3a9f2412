package unnamed;

public final class PlaybackStateHolder {
    public final Action flow;
    public final SnapshotState current;
    public final SnapshotState loading;
    public Long pendingValue;
    public long version;

    public PlaybackStateHolder() {
        StateActions action = new StateActions((byte) 16);
        this.flow = action;
        // current starts null and loading starts false. pendingValue stays null and version stays
        // 0 until they are assigned.
        this.current = StateFactory.mutableStateOf(null);
        this.loading = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
