package unnamed;

/**
 * A progress indicator's UI state: a status code, its value (null: none) and a flag; DispatchLambda kind 2 resets
 * it to (3, null, false). Not the app model app.tv.kimix.data.model.ProgressState (a title's watch position).
 */
public final class ProgressState {
    public final int status;
    public final Object value;
    public final boolean flag;

    public ProgressState(int status, Object value, boolean flag) {
        this.status = status;
        this.value = value;
        this.flag = flag;
    }
}
