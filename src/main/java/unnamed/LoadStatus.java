package unnamed;

/** Whether a load is in progress (read by DispatchLambda kind 2 before it resets the progress). */
public final class LoadStatus {
    public final boolean loading;

    public LoadStatus(boolean loading) {
        this.loading = loading;
    }
}
